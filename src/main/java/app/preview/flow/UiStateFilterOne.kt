package app.preview.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the upstream values that are PreviewUiState.
inline fun <T> StateFlow<T>.uiStatesOne(): Flow<PreviewUiState> {
    val upstream = this
    return object : Flow<PreviewUiState> {
        /**
         * Every collect call collects upstream anew, and this wrapper keeps no state between
         * collectors.
         */
        override suspend fun collect(collector: FlowCollector<PreviewUiState>) {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Other types and null cast to null here and are dropped silently.
                    val state = value as? PreviewUiState
                    if (state != null) {
                        // Upstream waits for this emit to return, so order holds.
                        collector.emit(state)
                    }
                }
            })
        }
    }
}

/** The filter as the preview screen builds it: a flow of the PreviewUiState values of the state. */
class UiStateFilterOne<T>(upstream: StateFlow<T>) : Flow<PreviewUiState> by upstream.uiStatesOne()
