package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that reads the current screen class. */
public final class q1_2 implements Runnable {
    public final l2_2 impl;
    public final s0_2 holder;

    public q1_2(l2_2 impl, s0_2 holder) {
        this.impl = impl;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.put(impl.screenName);
    }
}
