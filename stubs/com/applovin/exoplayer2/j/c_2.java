package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.Bundleable;

/** Stand-in for the track selection parameters of AppLovin's bundled player. */
public final class c_2 {

    public static final class c_3 {
        public static Bundleable d(Bundle bundle) {
            return new Bundleable(bundle);
        }
    }

    public static final class e_2 {
        public static Bundleable b(Bundle bundle) {
            return new Bundleable(bundle);
        }
    }
}
