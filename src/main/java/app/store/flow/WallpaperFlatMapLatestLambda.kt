/*
 * Treats each incoming value as an InitWallpaper and collects the repository's wallpaper flow for
 * its cateId, forwarding every item to the collector.
 */
package app.store.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel
import kotlinx.coroutines.flow.FlowCollector

class WallpaperFlatMapLatestLambda(private val viewModel: WallpaperListViewModel) : suspend (FlowCollector<Any>, Any) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>, value: Any) {
        // A value of any other type throws ClassCastException here.
        val action = value as InitWallpaper
        val wallpapersFlow = viewModel.repository.wallpapersFlow(action.cateId)
        wallpapersFlow.collect { collector.emit(it) }
    }
}
