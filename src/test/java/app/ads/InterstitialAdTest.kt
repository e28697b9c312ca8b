/*
 * Robolectric test of the call service's interstitial flow. One show must fire the showed and then
 * the dismissed callback and clear the ad held by the manager. A show while the subscription is
 * active must fire no callback at all.
 */
package app.ads

import android.app.Activity
import mj.CallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    @Test
    fun interstitialShowsThenClosesAndIsSkippedForPremium() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = CallService.CallServiceInstance.getInstance()
        val events = mutableListOf<String>()
        val callback = object : InterstitialCallback() {
            override fun onAdShowed() {
                events += "showed"
            }

            override fun onAdDismissed() {
                events += "dismissed"
            }
        }
        service.showInterstitial(activity, callback)
        assertEquals(listOf("showed", "dismissed"), events)
        // The shown ad is taken out of the manager's state.
        assertNull(service.ads.interstitialManager.state.value)

        // Premium is switched on only around the second show and reset in finally, because the
        // service comes from getInstance and the flag would otherwise carry into later tests.
        service.subscription.setActive(true)
        try {
            service.showInterstitial(activity, callback)
        } finally {
            service.subscription.setActive(false)
        }
        // The count is still two, because the premium show added nothing to the list.
        assertEquals(2, events.size)
    }
}
