package app.store.flow

import app.wallpaper.CategoriesSource
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel
import kotlinx.coroutines.flow.FlowCollector

class WallpaperFlatMapLatestLambda(private val viewModel: WallpaperListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any) {
        // This cast throws unless the caller has already narrowed values to InitWallpaper.
        val action = value as InitWallpaper
        val wallpapersFlow = (viewModel.savedStateHandle.c as CategoriesSource).wallpapersFlow(action.cateId)
        // Suspends until the category flow completes, relaying each item unchanged.
        wallpapersFlow.collect { collector.emit(it) }
    }
}
