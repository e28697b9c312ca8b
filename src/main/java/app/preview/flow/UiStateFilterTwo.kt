package app.preview.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the upstream values that are PreviewUiState.
inline fun <T> StateFlow<T>.uiStatesTwo(): Flow<PreviewUiState> {
    val upstream = this
    return object : Flow<PreviewUiState> {
        override suspend fun collect(collector: FlowCollector<PreviewUiState>) {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Values of other types, and null, become null here and are skipped.
                    val state = value as? PreviewUiState
                    if (state != null) {
                        collector.emit(state)
                    }
                }
            })
        }
    }
}

/** The filter as the preview screen builds it: a flow of the PreviewUiState values of the state. */
class UiStateFilterTwo<T>(upstream: StateFlow<T>) : Flow<PreviewUiState> by upstream.uiStatesTwo()
