package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.Bundleable;

/** Stand-in for the track selector of AppLovin's bundled player: its parameters and overrides. */
public final class DefaultTrackSelector {

    public static final class Parameters {
        /**
         * Only wraps the Bundle, while ExoPlayer reads each parameter back out of it.
         */
        public static Bundleable fromBundle(Bundle bundle) {
            return new Bundleable(bundle);
        }
    }

    public static final class SelectionOverride {
        public static Bundleable fromBundle(Bundle bundle) {
            return new Bundleable(bundle);
        }
    }
}
