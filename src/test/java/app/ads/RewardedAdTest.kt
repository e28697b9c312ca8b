/*
 * Checks the rewarded ad cycle end to end. A load reports loaded once the main looper runs, and a
 * show grants the reward before the close callback fires. A second show from the same load must
 * not produce any callbacks.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import app.util2.RewardCallbackPair
import ce.AdCallbacks
import mj.CallService
import mj.ShowAdCallback
import mj.ShowAdFailureCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {

    @Test
    fun rewardedAdLoadsThenGrantsRewardBeforeClosingOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = CallService.CallServiceInstance.getInstance()
        val ads = service.ads
        val events = mutableListOf<String>()
        ads.adManager.load(activity, ads.adUnitIdProvider, ads.adConfig, AdCallbacks({ events += "loaded" }, { events += "failed" }))
        // The load result is delivered through the main looper, so idling it here is what lets the
        // loaded callback run before the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)

        // Wrapped in a lambda so the same show call, each time with fresh callback objects, can be
        // repeated. In RewardCallbackPair the reward lambda comes first and the close lambda
        // second.
        val show = { ads.adManager.show(ads.context, ads.adUnitIdProvider, activity, ShowAdCallback(service, RewardCallbackPair({ events += "rewarded" }, { events += "closed" })), ShowAdFailureCallback(service)) }
        show()
        assertEquals(listOf("loaded", "rewarded", "closed"), events)
        // The ad is used up: a second show without a new load grants nothing.
        show()
        assertEquals(3, events.size)
    }
}
