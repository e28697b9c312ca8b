/*
 * Loads the All category, id -1, through WallpaperListViewModel and checks that all four seeded
 * wallpapers arrive, with the second of Nature's two locked. It also checks that one completed ad
 * raises countAds to 1.
 */
package app.store

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.store.flow.GetWallpapers
import app.store.flow.InitWallpaper
import app.store.flow.WallpaperListUiState
import app.store.flow.WatchAdsCompleted
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperListViewModelTest {

    /**
     * Polls for up to 5 s, idling the main looper and sleeping 10 ms on each pass. It returns the
     * first state that satisfies done. At the deadline it returns the current state, so the assert
     * that follows fails on real values.
     */
    private fun waitFor(viewModel: WallpaperListViewModel, done: (WallpaperListUiState) -> Boolean): WallpaperListUiState {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.uiState.value as? WallpaperListUiState)?.takeIf(done)?.let { return it }
            Thread.sleep(10)
        }
        return viewModel.uiState.value as WallpaperListUiState
    }

    @Test
    fun allCategoryLoadsEveryWallpaperAndAWatchedAdIsCounted() {
        val graph = (RuntimeEnvironment.getApplication() as MyApplication).component()
        val viewModel = WallpaperListViewModel(graph.categoriesSource.get(), SavedStateHandle())
        // Fetch and init are both sent for category -1 before any waiting is done.
        viewModel.send(GetWallpapers(-1, 0))
        viewModel.send(InitWallpaper(-1))
        val loaded = waitFor(viewModel) { it.wallpapers.size == 4 && !it.isLoading }
        assertEquals(-1, loaded.categoryId)
        // The filter keeps list order, so the expected [false, true] means the first Nature
        // wallpaper is unlocked and the second is locked.
        assertEquals(listOf(false, true), loaded.wallpapers.filter { it.id.startsWith("nature") }.map { it.isLocked })

        viewModel.send(WatchAdsCompleted.INSTANCE)
        assertEquals(1, waitFor(viewModel) { it.countAds == 1 }.countAds)
    }
}
