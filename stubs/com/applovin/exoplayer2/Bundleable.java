package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for the Bundleable of AppLovin's bundled player: a value restored from a Bundle. */
public class Bundleable {
    /**
     * Holds the Bundle as given, while ExoPlayer's Bundleable is an interface that types implement
     * with toBundle.
     */
    public final Bundle bundle;

    public Bundleable(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Stand-in for its Creator. */
    public interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
