/*
 * Runs one wallpaper page request. It writes a copied state before loading, then asks the
 * repository for the category and page. On a real failure it raises an Error event, and finally it
 * writes a second state built from the result.
 */
package app.store.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

class GetWallpapersHandler(
    private val viewModel: WallpaperListViewModel,
) : suspend (GetWallpapers) -> Unit {
    override suspend fun invoke(it: GetWallpapers) {
        viewModel.updateUiState(
            WallpaperListUiState.copy(WallpaperListViewModel.defaultIfNull(viewModel, viewModel.uiState.value as? WallpaperListUiState),
                false, 0, 0, true, null, 0, 55,
            )
        )
        val result = (viewModel.repository).loadWallpapers(
            categoryId = it.cateId,
            page = it.page,
        )

        val error = result.error
        // An empty-flagged result sends no event, even when it carries an error.
        if (!result.isEmptyResult && result.data == null && error != null) {
            viewModel.sendEvent(Error(error))
        }

        val data: List<WallpaperEntity> = result.data ?: listOf()

        // Read again after the suspend call, so updates made during the load are kept.
        val state = WallpaperListViewModel.defaultIfNull(viewModel, viewModel.uiState.value as? WallpaperListUiState)

        // The page advances only when items came back: requesting page 3 with nothing returned
        // keeps page 2.
        viewModel.updateUiState(
            WallpaperListUiState.copy(state,
                result.isEmptyResult,
                if (data.isNotEmpty()) it.page else state.page,
                it.cateId,
                false, null, 0, 48,
            )
        )
    }
}
