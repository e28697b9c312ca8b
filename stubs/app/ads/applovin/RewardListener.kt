package app.ads.applovin

import ej.AdEventListener

/** Stand-in for the premium helper's reward listener: a reward, once the ad closes, reaches onReward. */
class RewardListener {
    var onReward: AdEventListener? = null
    var amount = 0

    fun onRewarded(amount: Int) {
        this.amount = amount
    }

    fun onClosed() {
        if (amount > 0) {
            onReward?.onAdEvent(amount)
        }
    }
}
