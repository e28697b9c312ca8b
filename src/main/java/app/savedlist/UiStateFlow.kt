/*
 * Performs the same type filter as UiStateFilterFlow: only SavedListUiState items from the untyped
 * upstream reach the collector, unchanged and in order, and other items are skipped.
 */
package app.savedlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateFlow(private val upstream: Flow<Any>) : Flow<SavedListUiState> {
    override suspend fun collect(collector: FlowCollector<SavedListUiState>) {
        upstream.collect(
            UiStateCollector(collector)
        )
    }

    private class UiStateCollector<T>(private val downstream: FlowCollector<SavedListUiState>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is SavedListUiState) downstream.emit(value)
        }
    }
}
