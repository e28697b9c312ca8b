package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets a user property. */
public final class h1_2 implements Runnable {
    public final l2_2 impl;
    public final String origin;
    public final String name;
    public final android.os.Bundle value;

    public h1_2(l2_2 impl, String origin, String name, android.os.Bundle value) {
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
