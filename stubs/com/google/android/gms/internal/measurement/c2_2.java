package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that logs an event. */
public final class c2_2 implements Runnable {
    public final l2_2 impl;
    public final String origin;
    public final String name;
    public final android.os.Bundle params;
    public final boolean fromApp;

    public c2_2(l2_2 impl, String origin, String name, android.os.Bundle params, boolean fromApp) {
        this.impl = impl;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public final void run() {
        impl.events.add(new l2_2.Event(origin, name, params));
    }
}
