package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets the user id. */
public final class SetUserIdTask implements Runnable {
    public final MeasurementService impl;
    public final String id;

    public SetUserIdTask(MeasurementService impl, String id) {
        this.impl = impl;
        this.id = id;
    }

    @Override
    public final void run() {
        impl.userId = id;
    }
}
