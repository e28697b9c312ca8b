package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets a user property. */
public final class SetUserPropertyTask implements Runnable {
    public final MeasurementService impl;
    public final String origin;
    public final String name;
    public final android.os.Bundle value;

    public SetUserPropertyTask(MeasurementService impl, String origin, String name, android.os.Bundle value) {
        this.impl = impl;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        impl.userProperties.put(name, value);
    }
}
