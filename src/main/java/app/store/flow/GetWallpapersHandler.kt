package app.store.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

class GetWallpapersHandler(
    private val viewModel: WallpaperListViewModel,
) {
    suspend fun handle(it: WallpaperListAction.GetWallpapers) {
        // Sets isLoading before the suspending fetch, so ActionFilterFlow drops repeat requests
        // while this one runs.
        viewModel.updateUiState(
            viewModel.defaultIfNull(viewModel.uiState.value as? WallpaperListUiState).copy(
                isLoading = true,
            )
        )
        val result = (viewModel.repository.categoriesSource).getWallpapers(
            categoryId = it.cateId,
            page = it.page,
        )

        val error = result.error
        // Sends an error only when the result is not marked empty, has no data, and carries an
        // error.
        if (!result.isEmptyResult && result.data == null && error != null) {
            viewModel.sendEvent(EventState.Error(error))
        }

        val data: List<WallpaperEntity> = result.data ?: listOf()

        // Re-reads the state after the fetch, so changes made while it was suspended are kept.
        val state = viewModel.defaultIfNull(viewModel.uiState.value as? WallpaperListUiState)

        // An empty result sets isEnd. The page moves only when items arrived: if page 3 returns
        // none, page stays at its old value.
        viewModel.updateUiState(
            state.copy(
                isEnd = result.isEmptyResult,
                page = if (data.isNotEmpty()) it.page else state.page,
                categoryId = it.cateId,
                isLoading = false,
            )
        )
    }
}
