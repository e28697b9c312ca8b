package com.google.android.gms.internal.ads;

/** Stand-in for one of the AdMob SDK's internal shared callbacks, picked by kind. */
public final class aq0 {
    public final int kind;

    public aq0(int kind) {
        this.kind = kind;
    }
}
