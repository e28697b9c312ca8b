package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for the AdMob SDK's bundled player's Util: the device's SDK level. */
public final class xh1 {
    public static final int a = Build.VERSION.SDK_INT;
}
