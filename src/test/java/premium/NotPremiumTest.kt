/*
 * Checks that the user is not premium by default, and that launching the premium offering only
 * increments its launch counter, with no purchase made. It also checks that premium status follows
 * the call service subscription's active flag. The test sets that flag and clears it in finally,
 * so later tests start out not premium.
 */
package premium

import ak.PremiumOffering
import android.app.Activity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import mj.CallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotPremiumTest {

    @Test
    fun offerEndsNotPurchasedAndOnlyTheTestSetsPremium() {
        val settings = (RuntimeEnvironment.getApplication() as MyApplication).component().premiumSettings.get()
        assertFalse(settings.isPremium)

        val launches = PremiumOffering.launches
        PremiumOffering.Launcher.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), "", -1)
        // The count is compared with the value read before the call, because the counter is static
        // and other tests can launch the offering too.
        assertEquals(launches + 1, PremiumOffering.launches)
        assertFalse(CallService.hasActivePurchase())
        assertFalse(settings.isPremium)

        val subscription = CallService.CallServiceInstance.getInstance().subscription
        subscription.setActive(true)
        try {
            assertTrue(settings.isPremium)
        } finally {
            subscription.setActive(false)
        }
    }
}
