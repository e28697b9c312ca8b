package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for the Bundleable of AppLovin's bundled player: a value restored from a Bundle. */
public class g_2 {
    public final Bundle bundle;

    public g_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Stand-in for its Creator. */
    public interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
