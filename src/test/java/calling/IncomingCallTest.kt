/*
 * Covers a ringing call from two sides: the incoming screen and the actions on the ringing
 * notification. It also covers missed calls reported through phone-state broadcasts. Calls come
 * from the Telecom helper and requests are read from its log. Each notification's pending intents
 * are unwrapped through Robolectric shadows and handed straight to CallActionReceiver, with no
 * broadcast delivery in between.
 */
package calling

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.telecom.Call
import android.telephony.TelephonyManager
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.DialerActivity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.receivers.CallActionReceiver
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seed.awaitUntil
import seed.installPhoneSeed
import service.CallService

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Posted notifications are read back from this manager by their id.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    /** The intent behind the ringing notification's action with this label. */
    private fun notificationAction(label: Int): Intent {
        // The ringing notification is posted under CallService.NOTIFICATION_ID.
        val notification = shadowOf(notifications).getNotification(CallService.NOTIFICATION_ID)
        // first() throws when no action carries the label, which fails the test.
        val action = notification.actions.first { it.title == app.getString(label) }
        // savedIntent is the intent wrapped inside the action's PendingIntent.
        return shadowOf(action.actionIntent).savedIntent
    }

    @Test
    fun aRingingCallShowsTheIncomingScreenAndAcceptAnswersIt() {
        val telecom = Telecom()
        telecom.addCall("id1", "5551234", Call.STATE_RINGING)
        // The keyguard is locked before the activity is built, just as on a locked phone.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The caller is looked up in the contacts off the main thread.
        awaitUntil { activity.findViewById<android.view.View>(R.id.calling_incoming)!!.visibility == android.view.View.VISIBLE }

        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.calling_incoming)!!.visibility)
        assertEquals("5551234", activity.findViewById<android.widget.TextView>(R.id.incoming_caller_number)!!.text.toString())
        // Accept is tapped only after the incoming panel is visible and the number has been
        // checked.
        activity.findViewById<android.view.View>(R.id.incoming_accept_btn)!!.performClick()
        assertTrue(telecom.requests.toString(), telecom.requests.contains("answerCall:id1:0"))
    }

    @Test
    fun theNotificationAcceptsAndDeclines() {
        val telecom = Telecom()
        telecom.addCall("id1", "5551234", Call.STATE_RINGING)
        // The receiver gets the accept action's own intent, as if the action had been tapped.
        CallActionReceiver().onReceive(app, notificationAction(R.string.notification_accept_btn))
        assertTrue(telecom.requests.toString(), telecom.requests.contains("answerCall:id1:0"))

        // Decline is looked up on the same ringing notification after accept has been sent.
        CallActionReceiver().onReceive(app, notificationAction(R.string.notification_decline_btn))
        assertTrue(telecom.requests.toString(), telecom.requests.contains("rejectCall:id1:false:null"))
    }

    @Test
    fun aMissedCallIsCountedRecalledAndCleared() {
        // The permission is granted so the missed-call notification can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        installPhoneSeed()
        val number = "2025550201"
        val title = app.getString(R.string.notification_missed_call_title)
        fun ringThenIdle() {
            // A ringing state followed by idle, with no off-hook in between, is reported as one
            // missed call from the number.
            for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)) {
                CallActionReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
            }
        }
        // The notification id is the number's hashCode, so repeated misses from one number update
        // a single notification.
        fun missed() = shadowOf(notifications).getNotification(number.hashCode())

        ringThenIdle()
        assertEquals(title, missed().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // The caller is named after the contact with that number.
        assertTrue(missed().extras.getCharSequence(android.app.Notification.EXTRA_TEXT)!!.startsWith("Bob Stone: "))
        // A second miss from the same number adds a count of 2 to the title.
        ringThenIdle()
        assertEquals("$title (2)", missed().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())

        // The first action re-dials: ACTION_CALL on a tel: uri, which resolves to DialerActivity.
        val recall = shadowOf(missed().actions[0].actionIntent).savedIntent
        assertEquals(Intent.ACTION_CALL, recall.action)
        assertEquals("tel:$number", recall.dataString)
        assertEquals(DialerActivity::class.java.name, app.packageManager.resolveActivity(recall, 0)?.activityInfo?.name)

        // A tap on the notification opens the main screen, which clears it and its count, and
        // shows the caller's number on the dialer.
        (app as com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication).flagSource.refresh()
        // The notification's content intent opens MainAct, which removes the notification at once.
        val main = Robolectric.buildActivity(MainAct::class.java, shadowOf(missed().contentIntent).savedIntent).setup()
        assertNull(missed())
        awaitUntil { main.get().findViewById<android.widget.TextView>(R.id.number_tv)?.text.toString() == number }
        // The count was cleared as well, so the next miss shows a title with no count.
        ringThenIdle()
        assertEquals(title, missed().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())

        // Tapped again while the main screen is open, which comes to the front: cleared too.
        main.newIntent(shadowOf(missed().contentIntent).savedIntent)
        assertNull(missed())
        ringThenIdle()
        // After this clearing too, a new miss starts again without a count.
        assertEquals(title, missed().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }
}
