package kc;

/** Stand-in for the premium helper's rewarded-ad callbacks an activity implements. */
public interface RewardedAdCallbacks {
    void onAdLoaded();

    void onAdFailed();

    void loadRewardedAd2(RewardedAdShowRequest rewardedAdShowRequest);

    void showRewardedAd();
}
