package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets the current screen. */
public final class SetCurrentScreenTask implements Runnable {
    public final MeasurementService impl;
    public final String screenName;

    public SetCurrentScreenTask(MeasurementService impl, String screenName) {
        this.impl = impl;
        this.screenName = screenName;
    }

    @Override
    public final void run() {
        impl.screenName = screenName;
    }
}
