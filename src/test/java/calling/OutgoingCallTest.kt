/*
 * Checks that an ACTION_CALL intent for a tel: number, with two SIM accounts registered, makes the
 * dialer activity show its SIM picker. Pressing the picker's hold button places the call through
 * TelecomManager on the second account and finishes the activity. The dialer role, both
 * permissions and the enabled accounts are all in place before the activity is built.
 */
package calling

import android.Manifest
import android.app.Application
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.DialerActivity
import garrino.SimSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun telIntentPlacesTheCallOnTheChosenSim() {
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        val telecom = app.getSystemService(TelecomManager::class.java)!!
        // Registers two call-capable accounts, ids 1 and 2, with addresses tel:101 and tel:102,
        // and enables each one in the shadow TelecomManager. Telecom.account builds equal handles
        // for equal ids, so the later equality check against account("2") can match.
        for (id in listOf("1", "2")) {
            telecom.registerPhoneAccount(PhoneAccount.builder(Telecom.account(id), "SIM $id")
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setAddress(Uri.parse("tel:10$id")).build())
            shadowOf(telecom).enablePhoneAccount(Telecom.account(id), true)
        }
        val dialer = Robolectric.buildActivity(DialerActivity::class.java, Intent(Intent.ACTION_CALL, Uri.parse("tel:5551234"))).setup()
        // Drains the main looper so the picker fragment is committed before it is looked up.
        Telecom.idle()

        // The picker is found by its class name used as fragment tag, and the cast throws if no
        // such fragment was added.
        val picker = dialer.get().supportFragmentManager.findFragmentByTag(SimSelectDialog::class.java.name) as SimSelectDialog
        // The assertions below tie this button to account 2.
        picker.binding.holdButton.performClick()
        Telecom.idle()

        // lastOutgoingCall holds the last placeCall made to the shadow TelecomManager, and the
        // chosen handle travels in its extras under EXTRA_PHONE_ACCOUNT_HANDLE.
        val placed = shadowOf(telecom).lastOutgoingCall
        assertEquals("tel:5551234", placed.address.toString())
        assertEquals(Telecom.account("2"), placed.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, android.telecom.PhoneAccountHandle::class.java))
        assertTrue(dialer.get().isFinishing)
    }

}
