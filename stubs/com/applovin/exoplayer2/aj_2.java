package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for a value of AppLovin's bundled player restored from a Bundle. */
public final class aj_2 {
    public static Bundleable c(Bundle bundle) {
        return new Bundleable(bundle);
    }
}
