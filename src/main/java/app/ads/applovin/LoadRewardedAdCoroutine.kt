/*
 * Loads an AppLovin MAX rewarded ad from a coroutine and reports the outcome. The callback
 * overload runs the suspending overload on the main dispatcher, times it, publishes the result to
 * resultFlow, and then notifies the optional callback. The suspending overload installs a fresh
 * RewardListener on the manager and hands its continuation to an AdLoadListener attached to the
 * ad.
 */
package app.ads.applovin

import android.app.Activity
import android.util.Log
import app.ads.RewardCallback
import app.tracking.LoadTimeTracker
import app.tracking.RewardedLoadTimeTask
import app.util.runInBackground
import com.applovin.mediation.ads.MaxRewardedAd
import com.zipoapps.premiumhelper.util.PHResult
import ej.AdError
import ej.AdUnitIdProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun AppLovinRewardedAdManager.loadRewardedAd(
    callback: RewardCallback?,
    activity: Activity,
    unitIdProvider: AdUnitIdProvider,
    forceReload: Boolean
) {
    val startTime = System.currentTimeMillis()
    // Any exception becomes a Failure, so timing and publishing below still run.
    val result = try {
        withContext(Dispatchers.Main) {
            loadRewardedAd(activity, unitIdProvider, forceReload)
        }
    } catch (cause: Exception) {
        logger.log(Log.ERROR, cause, "AdManager: Failed to load rewarded ad")
        PHResult.Failure(cause)
    }
    // Report how long loading the rewarded ad took
    val tracker = LoadTimeTracker.getInstance()
    // Elapsed wall-clock milliseconds; for example, a start of 1000 and an end of 3500 give 2500.
    val loadTime = System.currentTimeMillis() - startTime
    runInBackground(RewardedLoadTimeTask(loadTime, tracker))
    // The result is published before the callback is notified.
    resultFlow.value = result
    if (result is PHResult.Success) {
        callback?.onLoaded()
    } else {
        if (callback != null) {
            val cause = (result as PHResult.Failure).throwable
            // The error code is always -1, and the message is empty when the throwable or its
            // message is null.
            val adError = AdError(
                -1,
                cause?.message.orEmpty(),
                "undefined",
                null
            )
            callback.onFailure(adError)
        }
    }
}

internal suspend fun AppLovinRewardedAdManager.loadRewardedAd(
    activity: Activity,
    unitIdProvider: AdUnitIdProvider,
    forceReload: Boolean
): PHResult<MaxRewardedAd> {
    val rewardListener = RewardListener()
    // The new listener replaces the manager's previous one before loading begins.
    this.rewardListener = rewardListener
    val resolvedUnitId = unitIdProvider.getUnitId(forceReload)
    return suspendCancellableCoroutine { cont ->
        try {
            val maxRewardedAd = MaxRewardedAd.getInstance(resolvedUnitId, activity)
            maxRewardedAd.setRevenueListener { }
            val adLoadListener = AdLoadListener(cont, rewardListener, maxRewardedAd, activity)
            maxRewardedAd.setListener(adLoadListener)
            maxRewardedAd.loadAd()
        } catch (cause: Exception) {
            // Guards against resuming a continuation that is already cancelled or completed, since
            // a second resume throws.
            if (cont.isActive) {
                cont.resume(PHResult.Failure(cause))
            }
        }
    }
}
