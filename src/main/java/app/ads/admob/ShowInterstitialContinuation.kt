/*
 * Extends the interstitial manager with the step that turns a finished load into either a shown ad
 * or a reported failure. It suspends on the shared state flow until a result appears. It then
 * clears that state, wires the platform full-screen events to the optional caller callback, and
 * calls onShowFinished with the same activity, options and load flag.
 */
package app.ads.admob

import android.app.Activity
import app.ads.InterstitialCallback
import app.ads.ShowOptions
import com.google.android.gms.ads.AdError as PlatformAdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zipoapps.premiumhelper.util.PHResult
import com.zipoapps.premiumhelper.util.g0_2
import ej.AdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import mj.CallService

// Waits for the first non-null load result, then either shows the ad or reports the load failure.
@Suppress("unused")
internal suspend fun AdMobInterstitialManager.showInterstitialContinuation(
    iterator: g0_2,
    waitBeforeShow: Boolean,
    activity: Activity,
    showOptions: ShowOptions,
    load: Boolean,
    interstitialCallback: InterstitialCallback?,
) {
    // first() suspends until state holds a non-null value, and returns at once if one is already
    // there.
    when (val loadResult = state.filterNotNull().first()) {
        is PHResult.Success -> {
            val show = CallService.CallServiceInstance.getInstance().configuration().shouldShow(iterator)
            // A false answer returns early, leaving state uncleared and calling neither the
            // callback nor onShowFinished.
            if (!show) return
            // The cast throws ClassCastException if the success value is not an InterstitialAd.
            val ad = loadResult.value as InterstitialAd
            // Clearing state here makes a later call wait for a new load instead of getting this
            // ad again.
            mutableState.value = null
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialCallback?.onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(error: PlatformAdError) {
                    interstitialCallback?.onAdFailedToShow(
                        AdError(
                            error.code,
                            error.message,
                            error.domain
                        )
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    interstitialCallback?.onAdShowed()
                }

                // Impressions are not passed on to the caller.
                override fun onAdImpression() {

                }

                override fun onAdClicked() {
                    interstitialCallback?.onAdClicked()
                }
            }
            if (waitBeforeShow) {
                delay(1000L)
            }
            ad.show(activity)
            // Runs as soon as show returns, not when the ad is dismissed.
            onShowFinished(activity, showOptions, load)
        }

        is PHResult.Failure -> {
            mutableState.value = null
            // A load failure becomes code -1 and domain "undefined", with an empty message when
            // the throwable or its message is null.
            interstitialCallback?.onAdFailedToShow(
                AdError(-1, loadResult.throwable?.message ?: "", "undefined")
            )
            onShowFinished(activity, showOptions, load)
        }
    }
}
