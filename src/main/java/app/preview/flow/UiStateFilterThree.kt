package app.preview.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the upstream values that are PreviewUiState.
inline fun <T> StateFlow<T>.uiStatesThree(): Flow<PreviewUiState> {
    val upstream = this
    return object : Flow<PreviewUiState> {
        override suspend fun collect(collector: FlowCollector<PreviewUiState>) {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // A failed cast yields null rather than throwing, so mismatched values just
                    // vanish.
                    val state = value as? PreviewUiState
                    if (state != null) {
                        // This runs inside upstream's emit, so failures here propagate upstream.
                        collector.emit(state)
                    }
                }
            })
        }
    }
}

/** The filter as the preview screen builds it: a flow of the PreviewUiState values of the state. */
class UiStateFilterThree<T>(upstream: StateFlow<T>) : Flow<PreviewUiState> by upstream.uiStatesThree()
