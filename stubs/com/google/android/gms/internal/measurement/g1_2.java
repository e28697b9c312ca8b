package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that sets the default event parameters. */
public final class g1_2 implements Runnable {
    public final l2_2 impl;
    public final android.os.Bundle params;

    public g1_2(l2_2 impl, android.os.Bundle params) {
        this.impl = impl;
        this.params = params;
    }

    @Override
    public final void run() {
        impl.defaultParameters = params;
    }
}
