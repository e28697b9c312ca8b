package com.applovin.mediation;

/** Stand-in for AppLovin's MaxRewardedAdListener, with the events the stand-in ad sends. */
public interface MaxRewardedAdListener {
    /**
     * AppLovin's listener also has events for load failures, display failures and clicks.
     */
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onAdHidden(MaxAd ad);
}
