/*
 * Filters an untyped StateFlow down to SearchUiState values and is the source ContactsFlow reads
 * contacts from. Collection lasts until the collecting coroutine is cancelled.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the values of the source that are a SearchUiState.
class UiStateFlowD(private val source: StateFlow<*>) : Flow<SearchUiState> {

    override suspend fun collect(collector: FlowCollector<SearchUiState>) =
            source.collect(UiStateCollectorD(collector))

    private class UiStateCollectorD(private val collector: FlowCollector<SearchUiState>) :
            FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Null or other types are ignored, so a slow collector sees only the newest conflated
            // state that passes this check.
            if (value is SearchUiState) {
                collector.emit(value)
            }
        }
    }
}
