package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that reads the current screen class. */
public final class GetCurrentScreenClassTask implements Runnable {
    public final MeasurementService impl;
    public final ResultHolder holder;

    public GetCurrentScreenClassTask(MeasurementService impl, ResultHolder holder) {
        this.impl = impl;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.put(impl.screenName);
    }
}
