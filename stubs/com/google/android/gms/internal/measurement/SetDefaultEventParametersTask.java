package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets the default event parameters. */
public final class SetDefaultEventParametersTask implements Runnable {
    public final MeasurementService impl;
    public final android.os.Bundle params;

    public SetDefaultEventParametersTask(MeasurementService impl, android.os.Bundle params) {
        this.impl = impl;
        this.params = params;
    }

    @Override
    public final void run() {
        impl.defaultParameters = params;
    }
}
