package app.ads.admob

import android.app.Activity
import app.ads.InterstitialCallback
import app.ads.ShowOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zipoapps.premiumhelper.util.PHResult
import com.zipoapps.premiumhelper.util.g0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

/**
 * Stand-in for the premium helper's AdMob interstitial manager: an ad loads at once, and the
 * first commit's showInterstitialContinuation shows it; it is dismissed before show returns.
 */
class AdMobInterstitialManager {
    val mutableState = MutableStateFlow<PHResult<Any>?>(null)
    val state: StateFlow<PHResult<Any>?> get() = mutableState

    /** Ads shown and dismissed so far. */
    var shown = 0
    var dismissed = 0

    fun showInterstitial(activity: Activity, callback: InterstitialCallback?) {
        // Every call installs a new successful load result, so loading an ad never fails in this
        // stub.
        mutableState.value = PHResult.Success(InterstitialAd(this))
        runBlocking {
            showInterstitialContinuation(g0_2.INTERSTITIAL, false, activity, ShowOptions(), false, callback)
        }
    }

    fun onShowFinished(activity: Activity, showOptions: ShowOptions, load: Boolean) {
    }
}
