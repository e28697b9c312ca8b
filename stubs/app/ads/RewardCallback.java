package app.ads;

import ej.AdError;

/** Stand-in for the premium helper's rewarded-ad load callback. */
public interface RewardCallback {
    void onLoaded();

    void onFailure(AdError error);
}
