package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob SDK's bundled player's codec score provider. */
public interface gg2 {
    int a_8(Object codecInfo);
}
