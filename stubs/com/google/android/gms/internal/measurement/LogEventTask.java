package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that logs an event. */
public final class LogEventTask implements Runnable {
    public final MeasurementService impl;
    public final String origin;
    public final String name;
    public final android.os.Bundle params;
    public final boolean fromApp;

    public LogEventTask(MeasurementService impl, String origin, String name, android.os.Bundle params, boolean fromApp) {
        this.impl = impl;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public final void run() {
        impl.events.add(new MeasurementService.Event(origin, name, params));
    }
}
