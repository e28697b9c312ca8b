/*
 * Tests the ringtone picker against a fake media provider that is registered under the "media"
 * authority before each test. The view-model tests drive RingtoneViewModel with events: a
 * permission change, a fetch and a selection. After each step they idle the main looper so the
 * queued work finishes, then read uiState. The screen test navigates MainAct to the ringtone
 * destination and checks the list that is drawn. Playback only starts because ShadowMediaPlayer is
 * told about the chosen uri beforehand, and the saved choice is read back from the settings
 * store's flow.
 */
package app.ringtone

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.widget.CheckedTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.flow.GetRingtones
import app.flow.PermissionChanged
import app.flow.SelectedRingtone
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import seed.awaitUntil

@RunWith(RobolectricTestRunner::class)
class RingtonePickerTest {

    /** The device's internal ringtones, as the media provider lists them. */
    class RingtonesProvider : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so Robolectric will route queries to it.
         */
        override fun onCreate() = true
        /**
         * Every query returns a cursor with the same four columns, whatever projection, selection
         * or sort is asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_id", "title", "uri", "title_key")).apply {
                // Only uris whose first path segment is "internal" get rows, so an external-volume
                // query returns an empty cursor and the picker lists just Bell and Chime. Both
                // rows share one uri value and differ only by _id.
                if (uri.pathSegments.firstOrNull() == "internal") {
                    addRow(arrayOf<Any>(1L, "Bell", "content://media/internal/audio/media", "bell"))
                    addRow(arrayOf<Any>(2L, "Chime", "content://media/internal/audio/media", "chime"))
                }
            }
        /**
         * The type and write methods do nothing because the picker only reads from the provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * This is a getter, so each access reads the application of the currently running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun seedRingtones() {
        Robolectric.setupContentProvider(RingtonesProvider::class.java, "media")
    }

    /**
     * Runs every task queued on the main looper, which is where the view model's results are
     * delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each view model gets the app's shared settings store, so the test can read back what apply()
     * writes through that same store.
     */
    private fun viewModel() = RingtoneViewModel(app, app.component().settingsStore.get())

    @Test
    fun ringtoneIsListedPickedPlayedAndSavedOnceAudioMayBeRead() {
        shadowOf(app).grantPermissions(RingtoneFragment.TAG)
        val viewModel = viewModel()
        // The permission is reported before the fetch; the refusal test below shows the list stays
        // empty when it is false.
        viewModel.send(PermissionChanged(true))
        viewModel.send(GetRingtones(listOf(1)))
        idle()
        val ringtones = (viewModel.uiState.value as RingtoneState).ringtones
        assertEquals(listOf("Bell", "Chime"), ringtones.map { it.title })

        val chime = ringtones[1]
        // ShadowMediaPlayer has to know a data source before the player prepares it; here it gets
        // a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(chime.uri)), ShadowMediaPlayer.MediaInfo(1000, 0))
        viewModel.send(SelectedRingtone(chime.id, true))
        idle()
        // Only Chime, at index 1, ends up selected, and the earlier pick is cleared.
        assertEquals(listOf(false, true), (viewModel.uiState.value as RingtoneState).ringtones.map { it.selected })
        assertTrue(viewModel.player.mediaPlayer.isPlaying)

        // apply() stops the preview right away, while the saved value is read back through a flow
        // below.
        viewModel.apply()
        assertFalse(viewModel.player.mediaPlayer.isPlaying)
        // Waits for the first non-null ringtone; the 5 s timeout makes a missing save fail the
        // test instead of hanging it.
        val saved = runBlocking { withTimeout(5000) { app.component().settingsStore.get().ringtone().first { it != null } } }
        assertEquals(chime.uri, saved)
    }

    @Test
    fun pickerFromTheMainScreenDrawsTheRingtonesWithTheSavedOneChecked() {
        shadowOf(app).grantPermissions(RingtoneFragment.TAG)
        // The saved uri is Chime's uri with its _id 2 appended, and the test expects the row with
        // that id to be drawn checked.
        runBlocking { app.component().settingsStore.get().setRingtone("content://media/internal/audio/media/2") }
        app.flagSource.refresh()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        host.navController.navigate(R.id.ringtoneFragment)
        // Navigation commits asynchronously, so the test waits until the ringtone screen is the
        // primary fragment.
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is RingtoneFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.listItem)!!
        // Rows are bound only after the provider query returns, so the test waits for both rows
        // and the checked state together.
        awaitUntil { list.childCount == 2 && (list.getChildAt(1) as CheckedTextView).isChecked }
        assertEquals("Chime", (list.getChildAt(1) as CheckedTextView).text.toString())
        assertFalse((list.getChildAt(0) as CheckedTextView).isChecked)
    }

    @Test
    fun refusedReadAudioPermissionListsNoRingtones() {
        val viewModel = viewModel()
        viewModel.send(PermissionChanged(false))
        viewModel.send(GetRingtones(listOf(1)))
        idle()
        // The whole state is compared, so an empty list together with a false flag is the only
        // passing result.
        assertEquals(RingtoneState(emptyList(), false), viewModel.uiState.value)
    }
}
