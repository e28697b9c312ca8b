package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets the user id. */
public final class n1_2 implements Runnable {
    public final l2_2 impl;
    public final String id;

    public n1_2(l2_2 impl, String id) {
        this.impl = impl;
        this.id = id;
    }

    @Override
    public final void run() {
        impl.userId = id;
    }
}
