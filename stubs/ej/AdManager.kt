package ej

import android.app.Activity
import android.content.Context
import app.ads.applovin.AppLovinRewardedAdManager
import app.ads.applovin.loadRewardedAd
import ce.AdCallbacks
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Stand-in for the premium helper's ad manager: a rewarded ad loads through the first commit's
 * AppLovin loading code, shows, grants its reward and is dismissed.
 */
class AdManager(val rewarded: AppLovinRewardedAdManager) {

    fun load(activity: Activity, unitIdProvider: AdUnitIdProvider, adConfig: Any?, callbacks: AdCallbacks) {
        MainScope().launch {
            rewarded.loadRewardedAd(callbacks, activity, unitIdProvider, false)
        }
    }

    fun show(context: Context?, unitIdProvider: AdUnitIdProvider, activity: Activity, onReward: AdEventListener, onFailure: (AdError) -> Unit) {
        if (!rewarded.show(onReward)) {
            onFailure(AdError(-1, "No rewarded ad loaded", "undefined"))
        }
    }
}
