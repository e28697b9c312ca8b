package app.preview.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the upstream values that are PreviewUiState.
inline fun <T> StateFlow<T>.uiStatesFour(): Flow<PreviewUiState> {
    val upstream = this
    return object : Flow<PreviewUiState> {
        override suspend fun collect(collector: FlowCollector<PreviewUiState>) {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Null upstream values also fail the cast and are dropped.
                    val state = value as? PreviewUiState
                    if (state != null) {
                        // Emission order matches upstream, and skipped values leave no gap or
                        // placeholder.
                        collector.emit(state)
                    }
                }
            })
        }
    }
}

/** The filter as the preview screen builds it: a flow of the PreviewUiState values of the state. */
class UiStateFilterFour<T>(upstream: StateFlow<T>) : Flow<PreviewUiState> by upstream.uiStatesFour()
