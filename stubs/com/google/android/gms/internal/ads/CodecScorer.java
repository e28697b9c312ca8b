package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob SDK's bundled player's codec score provider. */
public interface CodecScorer {
    int getScore(Object codecInfo);
}
