/*
 * Drives PreviewViewModel through its events and reads PreviewUiState after each batch. The
 * wallpaper and the button come in through SavedStateHandle under the keys "wallpaperEntity" and
 * "buttonEntity", and the model exposes them from the moment it is built. All three loading flags
 * start out true. Events only take effect once the main looper is idled, which is why the asserts
 * come after the idle calls.
 */
package app.store

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.preview.flow.PreviewUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewEvent
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewViewModel
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewViewModelTest {

    @Test
    fun previewShowsTheChosenWallpaperAndButtonsUntilLoadedThenTheApplyProgress() {
        val wallpaper = WallpaperEntity("city-1", "thumb.png", "full.png")
        val button = ButtonEntity("neon", "Neon", "")
        val viewModel = PreviewViewModel(SavedStateHandle(mapOf("wallpaperEntity" to wallpaper, "buttonEntity" to button)))
        // A lambda, so each call reads the current state object after the last event replaced it.
        val state = { viewModel.uiState.value as PreviewUiState }
        assertEquals(wallpaper, state().wallpaper)
        assertEquals(button, state().button)
        assertTrue(state().loadingWallpaper && state().loadingAccept && state().loadingReject)

        // The flag says whether loading succeeded: true ends wallpaper loading with no error,
        // false ends accept loading with the error set, and reject, which gets no event, keeps
        // loading.
        viewModel.sendEvent(PreviewEvent.LoadingWallpaper(true))
        viewModel.sendEvent(PreviewEvent.LoadingAccept(false))
        // Applying starts with its progress reported as 0.5.
        viewModel.sendEvent(PreviewEvent.ApplyLoading(true, 0.5f))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state().loadingWallpaper || state().loadWallpaperError)
        assertTrue(!state().loadingAccept && state().loadAcceptError)
        assertTrue(state().loadingReject)
        assertTrue(state().applying && state().applyProgress == 0.5f)

        // The final progress is followed by the applied event, which clears applying, sets
        // isApplied and keeps the same wallpaper.
        viewModel.sendEvent(PreviewEvent.ApplyLoading(false, 1f))
        viewModel.sendEvent(PreviewEvent.AppliedEvent.instance)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!state().applying && state().isApplied)
        assertEquals(wallpaper, state().wallpaper)
    }
}
