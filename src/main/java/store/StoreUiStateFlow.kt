/*
 * Narrows an untyped StateFlow to the store screen's state. A StateFlow sends only values that
 * differ from the previous one, and its collect never completes normally.
 */
package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes on only the upstream values that are StoreUiState. Values of any other type are skipped
 * without an error.
 */
class StoreUiStateFlow(private val upstream: StateFlow<Any?>) : Flow<StoreUiState> {
    override suspend fun collect(collector: FlowCollector<StoreUiState>) {
        upstream.collect(StoreUiStateCollector(collector))
    }

    private class StoreUiStateCollector(
        private val downstream: FlowCollector<StoreUiState>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null values and other types both fail the safe cast and are skipped.
            val source = value as? StoreUiState
            if (source != null) {
                downstream.emit(source)
            }
        }
    }
}
