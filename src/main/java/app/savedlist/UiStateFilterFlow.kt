/*
 * Narrows an untyped stream to its SavedListUiState items and drops everything else; each
 * collection wraps the downstream collector in a type-checking one, so order is kept and nothing
 * is buffered.
 */
package app.savedlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateFilterFlow(private val upstream: Flow<Any>) : Flow<SavedListUiState> {
    override suspend fun collect(collector: FlowCollector<SavedListUiState>) {
        upstream.collect(
            UiStateFilterCollector(collector)
        )
    }

    private class UiStateFilterCollector<T>(private val downstream: FlowCollector<SavedListUiState>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is SavedListUiState) downstream.emit(value)
        }
    }
}
