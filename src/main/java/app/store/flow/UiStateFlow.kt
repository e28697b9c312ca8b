/*
 * Filters a StateFlow of untyped values down to WallpaperListUiState and drops any other value.
 * WallpaperListFlow builds on it. Because the source is a StateFlow, collection starts with its
 * current value and never completes on its own.
 */
package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class UiStateFlow(private val upstream: StateFlow<Any?>) : Flow<WallpaperListUiState> {
    override suspend fun collect(collector: FlowCollector<WallpaperListUiState>) {
        upstream.collect(UiStateCollector(collector))
    }

    private class UiStateCollector(private val collector: FlowCollector<WallpaperListUiState>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is WallpaperListUiState) {
                collector.emit(value)
            }
        }

    }
}
