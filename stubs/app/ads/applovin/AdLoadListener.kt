package app.ads.applovin

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.zipoapps.premiumhelper.util.PHResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Stand-in for the premium helper's AppLovin load listener: resumes the load, passes the reward on. */
class AdLoadListener(
    private val cont: CancellableContinuation<PHResult<MaxRewardedAd>>,
    private val rewardListener: RewardListener,
    private val ad: MaxRewardedAd,
    private val activity: Activity,
) : MaxRewardedAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        if (cont.isActive) {
            cont.resume(PHResult.Success(ad))
        }
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
        rewardListener.onRewarded(reward.amount)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        rewardListener.onClosed()
    }
}
