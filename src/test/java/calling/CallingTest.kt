/*
 * Tests the in-call screen. Calls added through Telecom lead CallService to start CallingActivity,
 * and openScreen builds that activity from the started intent and waits for the caller lookup to
 * finish. Each test then taps controls and checks either the requests Telecom recorded or the text
 * and visibility of views. installPhoneSeed supplies contacts and a call log, and the first test
 * follows an ended call all the way into the stored history.
 */
package calling

import android.provider.CallLog
import android.telecom.Call
import android.telecom.CallAudioState
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import seed.awaitUntil
import seed.installPhoneSeed
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.telecom.TelecomManager
import app.contacts.domain.Contact2
import com.google.gson.Gson
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct

@RunWith(RobolectricTestRunner::class)
class CallingTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The screen CallService opened for its calls. */
    private fun openScreen(): ActivityController<CallingActivity> {
        // nextStartedActivity removes the intent from the queue, so each test calls openScreen
        // only once per call screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, intent.component?.className)
        // The phone is locked: the screen shows over the lock screen.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(CallingActivity::class.java, intent).setup()
        // The caller is looked up in the contacts off the main thread.
        awaitUntil { text(controller.get(), R.id.caller_number).isNotEmpty() }
        return controller
    }

    private fun text(activity: CallingActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * A view counts as shown only when it is visible with alpha exactly 1, so a view that is still
     * fading in counts as hidden.
     */
    private fun shown(activity: CallingActivity, id: Int) = activity.findViewById<android.view.View>(id)!!.let { it.visibility == android.view.View.VISIBLE && it.alpha == 1f }

    private fun click(activity: CallingActivity, id: Int) = activity.findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun anAddedCallShowsCallerStateAndARunningDuration() {
        val phone = installPhoneSeed()
        val wallpaper = java.io.File(app.filesDir, "wallpaper.png")
        // Writes a real 4×4 PNG so that the call background has a file it can decode.
        wallpaper.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The applied theme points at that file, which the background view is expected to load.
        seed.graph().appliedStore.get().saveAppliedEntity(AppliedEntity(AppliedWallpaperEntity("w1", "", "", wallpaper.path), AppliedButtonEntity.DEFAULT, 1))
        val telecom = Telecom()
        // The call is reported as connected 65 seconds ago, so the first displayed duration should
        // be at least 1:05.
        telecom.addCall("id1", "2025550101", Call.STATE_ACTIVE, connectedSecondsAgo = 65)
        val activity = openScreen().get()
        val background = activity.findViewById<CallingBackgroundView>(R.id.calling_background)!!
        assertEquals(wallpaper.path, background.path)
        assertTrue(background.imageView.drawable != null)

        assertEquals("Anna Bell", text(activity, R.id.caller_name_label))
        assertEquals("2025550101", text(activity, R.id.caller_number))
        // Parses the "m:ss" label into seconds; for example, "1:05" becomes 65.
        val seconds = { text(activity, R.id.call_status_label).split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
        val first = seconds()
        // The upper bound of 120 gives the slow screen start some slack.
        assertTrue("$first", first in 65..120)
        // The ticker redraws the duration each second while the call lasts.
        Thread.sleep(1100)
        // Both clocks move forward a second: the sleep moves real time and idleFor runs the redraw
        // the ticker has posted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(seconds() > first)
        assertTrue(shadowOf(activity).showWhenLocked)

        // The phone logs the call as it ends; the history, refreshed from the newest call down, starts with it.
        phone.calls.add(mapOf("_id" to 24L, "number" to "2025550101", "date" to System.currentTimeMillis(), "duration" to 66L, "type" to CallLog.Calls.OUTGOING_TYPE))
        // WorkManager is one per process: this application's own, left as a delegate that a later test can drop.
        val work = (app as com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication).workManagerConfiguration
        // The delegate makes work enqueued when the call ends run with this application's
        // WorkManager configuration.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        // Ending the call is what leads to the history refresh awaited below.
        telecom.end("id1", "2025550101")
        // The history is refreshed asynchronously, so the test polls until the newest entry is
        // that row.
        awaitUntil { runBlocking { seed.graph().historyRepository.get().observeHistories().first() }.firstOrNull()?.id == "24" }
    }

    @Test
    fun eachControlChangesTheCallOrAudioItNames() {
        val telecom = Telecom()
        telecom.addCall("id1", "5551234", Call.STATE_ACTIVE, connectedSecondsAgo = 5)
        val activity = openScreen().get()

        click(activity, R.id.microphone_btn)
        // Mute and speaker are checked only after Telecom.idle(); hold and end below are checked
        // straight after the click.
        Telecom.idle()
        assertTrue(telecom.requests.toString(), telecom.requests.contains("mute:true"))

        click(activity, R.id.speaker_btn)
        Telecom.idle()
        // A speaker route request is recorded with a null third field.
        assertTrue(telecom.requests.toString(), telecom.requests.contains("setAudioRoute:${CallAudioState.ROUTE_SPEAKER}:null"))

        click(activity, R.id.hold_btn)
        assertTrue(telecom.requests.toString(), telecom.requests.contains("holdCall:id1"))

        click(activity, R.id.call_end_btn)
        assertTrue(telecom.requests.toString(), telecom.requests.contains("disconnectCall:id1"))
    }

    @Test
    fun addCallCallsThePickedContact() {
        Telecom().addCall("id1", "5551234", Call.STATE_ACTIVE, connectedSecondsAgo = 5)
        val activity = openScreen().get()
        click(activity, R.id.add_call_btn)
        // Add call opens the contact search and waits for it to return a result.
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchContactAct::class.java.name, search.intent.component?.className)
        // The search hands the picked contact back as it writes it.
        val picked = Intent().putExtra(Contact2::class.java.name, Gson().toJson(Contact2("1", "Anna Bell", "2025550101", null)))
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, picked)
        // The picked number is dialled through TelecomManager, whose shadow keeps the last
        // outgoing call.
        assertEquals("tel:2025550101", shadowOf(app.getSystemService(TelecomManager::class.java)).lastOutgoingCall.address.toString())
    }

    @Test
    fun twoCallsSwapAndMerge() {
        val telecom = Telecom()
        val first = telecom.addCall("id1", "5551234", Call.STATE_ACTIVE, connectedSecondsAgo = 30)
        val activity = openScreen().get()
        // One call: add call and hold show; swap, merge and manage do not.
        awaitUntil { listOf(R.id.call_swap, R.id.call_merge_btn, R.id.call_manage_btn).none { shown(activity, it) } }
        assertTrue(shown(activity, R.id.add_call_btn) && shown(activity, R.id.hold_btn))
        // The first call is put on hold and a second active call that can merge is added.
        telecom.setState(first, Call.STATE_HOLDING)
        telecom.addCall("id2", "5559876", Call.STATE_ACTIVE, connectedSecondsAgo = 3,
            capabilities = Call.Details.CAPABILITY_MERGE_CONFERENCE)
        // The screen switches to the newest call, and once there are two calls, swap and merge
        // replace add call.
        awaitUntil { text(activity, R.id.caller_number) == "5559876" && shown(activity, R.id.call_swap) && shown(activity, R.id.call_merge_btn) && !shown(activity, R.id.add_call_btn) }

        click(activity, R.id.call_swap)
        // Swap asks for the held call, id1, to be taken off hold.
        assertTrue(telecom.requests.toString(), telecom.requests.contains("unholdCall:id1"))

        click(activity, R.id.call_merge_btn)
        // Merge is requested on the active call, id2.
        assertTrue(telecom.requests.toString(), telecom.requests.contains("mergeConference:id2"))

        // The second caller hangs up: the screen stays on the held call, and once the animations
        // end, hold and add call are back.
        telecom.end("id2", "5559876")
        // Two seconds of looper time let the button animations finish before visibility is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(!activity.isFinishing && text(activity, R.id.caller_number) == "5551234")
        assertTrue(shown(activity, R.id.hold_btn) && shown(activity, R.id.add_call_btn))

        // A tap on merge that lands as the last call ends does nothing.
        telecom.end("id1", "5551234")
        // There is no assertion here: the tap only has to complete without throwing.
        click(activity, R.id.call_merge_btn)
    }

    @Test
    fun aTypedDialPadDigitReachesTheCall() {
        val telecom = Telecom()
        telecom.addCall("id1", "5551234", Call.STATE_ACTIVE, connectedSecondsAgo = 5)
        val activity = openScreen().get()
        // Showing the dial pad hides the call controls while it is open.
        click(activity, R.id.show_dial_pad_btn)
        // The dial pad takes the place of the call buttons.
        awaitUntil { !shown(activity, R.id.microphone_btn) && !shown(activity, R.id.call_end_btn) }

        val pad = activity.findViewById<android.view.ViewGroup>(R.id.dial_pad_view)!!
        ((pad.getChildAt(1) as android.view.ViewGroup).getChildAt(1)).performClick()

        assertTrue(telecom.requests.toString(), telecom.requests.contains("playDtmfTone:id1:5"))
        // The digit is both sent as a DTMF tone and echoed in the input field.
        assertEquals("5", text(activity, R.id.dial_pad_input))
    }
}
