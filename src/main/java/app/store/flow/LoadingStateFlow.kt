/*
 * Maps each list state from UiStateFlowSecond to a pair: whether the page is 0 and whether a load
 * is running. For example, page 0 while loading gives (true, true).
 */
package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFlow(private val upstream: UiStateFlowSecond) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(LoadingStateCollector(collector))
    }

    private class LoadingStateCollector(
        private val collector: FlowCollector<Pair<Boolean, Boolean>>,
    ) : FlowCollector<WallpaperListUiState?> {
        override suspend fun emit(value: WallpaperListUiState?) {
            // The !! cannot fail with this upstream, since it forwards only WallpaperListUiState
            // instances.
            collector.emit((value!!.page == 0) to value.isLoading)
        }

    }
}
