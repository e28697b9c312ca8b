package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

/** Stand-in for the AdMob SDK's bundled player's codec utilities: the codec profile pattern. */
public final class hg2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
