/*
 * Exposes an untyped StateFlow as SearchUiState values. Each collect call wraps the downstream
 * collector once and, like any StateFlow collection, runs until the collecting coroutine is
 * cancelled.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the values of the source that are a SearchUiState.
class UiStateFlowB(private val source: StateFlow<*>) : Flow<SearchUiState> {

    override suspend fun collect(collector: FlowCollector<SearchUiState>) =
            source.collect(UiStateCollectorB(collector))

    private class UiStateCollectorB(private val collector: FlowCollector<SearchUiState>) :
            FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The current value is checked first, and null or any other type is dropped without
            // error.
            if (value is SearchUiState) {
                collector.emit(value)
            }
        }
    }
}
