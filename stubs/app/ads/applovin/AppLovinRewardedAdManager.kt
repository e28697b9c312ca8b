package app.ads.applovin

import android.util.Log
import com.applovin.mediation.ads.MaxRewardedAd
import com.zipoapps.premiumhelper.util.PHResult
import ej.AdEventListener
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the premium helper's AppLovin rewarded-ad manager: the first commit's
 * loadRewardedAd loads into resultFlow; show() shows the loaded ad and hands its reward on.
 */
class AppLovinRewardedAdManager {
    val logger = Logger()
    val resultFlow = MutableStateFlow<PHResult<MaxRewardedAd>?>(null)
    var rewardListener: RewardListener? = null

    fun show(onReward: AdEventListener): Boolean {
        val ad = (resultFlow.value as? PHResult.Success)?.value ?: return false
        resultFlow.value = null
        rewardListener?.onReward = onReward
        ad.showAd()
        return true
    }

    class Logger {
        fun log(priority: Int, cause: Throwable?, message: String) {
            Log.println(priority, "PremiumHelper", message + (cause?.let { ": $it" } ?: ""))
        }
    }
}
