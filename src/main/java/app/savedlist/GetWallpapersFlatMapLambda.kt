/*
 * Runs one load request: the holder's repository is cast to ApplyRepository and queried by the
 * request's save type, and each emitted result goes to WallpapersMapFlow.
 */
package app.savedlist

import app.apply.ApplyRepository
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel
import kotlinx.coroutines.flow.FlowCollector

// flatMapLatest branch: emits each load request paired with its wallpapers
internal class GetWallpapersFlatMapLambda(private val viewModel: SavedListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, item: LoadAppliedList) {
        val wallpapersFlow = (viewModel.applyRepositoryHolder.repository as ApplyRepository).appliedList(item.saveType)
        // Suspends until the repository flow ends or the caller cancels, so pairs for this request
        // keep coming for as long as it runs.
        wallpapersFlow.collect(
            WallpapersMapFlow(collector, item)
        )
    }
}
