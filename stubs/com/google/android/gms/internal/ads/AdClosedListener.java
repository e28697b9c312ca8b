package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob SDK internal listener told that its ad was closed. */
public interface AdClosedListener {
    void onAdClosed();
}
