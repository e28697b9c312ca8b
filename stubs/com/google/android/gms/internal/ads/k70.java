package com.google.android.gms.internal.ads;

/** Stand-in for one of the AdMob SDK's internal shared callbacks, picked by kind. */
public final class k70 {
    public final int kind;

    public k70(int kind) {
        this.kind = kind;
    }
}
