package com.google.android.gms.internal.ads;

import app.ads.AdInfo;

/** Stand-in for an AdMob SDK internal supplier of ad info. */
public interface AdInfoSupplier {
    AdInfo getAdInfo();
}
