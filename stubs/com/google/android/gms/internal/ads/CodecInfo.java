package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob SDK's bundled player's codec info: the codec's name. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
