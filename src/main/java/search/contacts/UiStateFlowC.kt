/*
 * Reads an untyped StateFlow as SearchUiState values by passing each one through a type-checking
 * collector. Because StateFlow collection never ends on its own, this collect call lasts until
 * cancellation.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the values of the source that are a SearchUiState.
class UiStateFlowC(private val source: StateFlow<*>) : Flow<SearchUiState> {

    override suspend fun collect(collector: FlowCollector<SearchUiState>) =
            source.collect(UiStateCollectorC(collector))

    private class UiStateCollectorC(private val collector: FlowCollector<SearchUiState>) :
            FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // StateFlow conflates and skips equal values, so only the latest distinct
            // SearchUiState reaches the downstream collector. Null and other types never do.
            if (value is SearchUiState) {
                collector.emit(value)
            }
        }
    }
}
