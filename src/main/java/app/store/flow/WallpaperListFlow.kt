/*
 * Projects each list state from UiStateFlow to its wallpapers list. Collectors therefore receive
 * the whole list again on every state change, including changes that leave the list untouched.
 */
package app.store.flow

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperListFlow(private val upstream: UiStateFlow) : Flow<List<WallpaperEntity>> {
    override suspend fun collect(collector: FlowCollector<List<WallpaperEntity>>) {
        upstream.collect(WallpaperListCollector(collector))
    }

    private class WallpaperListCollector(
        private val collector: FlowCollector<List<WallpaperEntity>>,
    ) : FlowCollector<WallpaperListUiState?> {
        override suspend fun emit(value: WallpaperListUiState?) {
            // The !! holds because UiStateFlow forwards only non-null WallpaperListUiState values.
            collector.emit(value!!.wallpapers)
        }

    }
}
