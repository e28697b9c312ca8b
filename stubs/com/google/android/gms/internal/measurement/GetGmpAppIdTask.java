package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that reads the GMP app id (none here). */
public final class GetGmpAppIdTask implements Runnable {
    public final MeasurementService impl;
    public final ResultHolder holder;

    public GetGmpAppIdTask(MeasurementService impl, ResultHolder holder) {
        this.impl = impl;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.put("");
    }
}
