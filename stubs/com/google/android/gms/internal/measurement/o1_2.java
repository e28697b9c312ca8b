package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets the current screen. */
public final class o1_2 implements Runnable {
    public final l2_2 impl;
    public final String screenName;

    public o1_2(l2_2 impl, String screenName) {
        this.impl = impl;
        this.screenName = screenName;
    }

    @Override
    public final void run() {
        impl.screenName = screenName;
    }
}
