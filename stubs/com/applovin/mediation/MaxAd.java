package com.applovin.mediation;

/** Stand-in for AppLovin's MaxAd. */
public interface MaxAd {
}
