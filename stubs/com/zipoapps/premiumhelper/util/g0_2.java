package com.zipoapps.premiumhelper.util;

/**
 * Stand-in for the premium helper's ad capping key (what kind of ad a show is asked for), which
 * its configuration checks before a show.
 */
public final class g0_2 {
    public static final g0_2 INTERSTITIAL = new g0_2();
}
