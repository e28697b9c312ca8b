package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob SDK's bundled player's codec info: the codec's name. */
public final class tf2 {
    public final String a;

    public tf2(String name) {
        this.a = name;
    }
}
