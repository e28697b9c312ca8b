package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob SDK internal callback that is handed its listener. */
public interface ListenerCallback {
    void invoke(Object listener);
}
