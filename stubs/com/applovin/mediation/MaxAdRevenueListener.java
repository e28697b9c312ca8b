package com.applovin.mediation;

/** Stand-in for AppLovin's MaxAdRevenueListener. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
