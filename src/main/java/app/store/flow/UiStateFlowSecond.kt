/*
 * Performs the same type filter as UiStateFlow, in a distinct class that LoadingStateFlow takes as
 * its source. Only WallpaperListUiState values from the StateFlow pass and others are skipped.
 * Collection starts from the current value and does not end by itself.
 */
package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class UiStateFlowSecond(private val upstream: StateFlow<Any?>) : Flow<WallpaperListUiState> {
    override suspend fun collect(collector: FlowCollector<WallpaperListUiState>) {
        upstream.collect(UiStateFlowSecondCollector(collector))
    }

    private class UiStateFlowSecondCollector(private val collector: FlowCollector<WallpaperListUiState>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is WallpaperListUiState) {
                collector.emit(value)
            }
        }
    }
}
