package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

/** Stand-in for the AdMob SDK's bundled player's codec utilities: the codec profile pattern. */
public final class CodecUtil {
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");
}
