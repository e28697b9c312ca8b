/*
 * Reads an untyped StateFlow as a Flow of SearchUiState, which LoadingFlow consumes, through a
 * filtering collector. StateFlow collection never completes, so this suspends until cancelled.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the values of the source that are a SearchUiState.
class UiStateFlowA(private val source: StateFlow<*>) : Flow<SearchUiState> {

    override suspend fun collect(collector: FlowCollector<SearchUiState>) =
            source.collect(UiStateCollectorA(collector))

    private class UiStateCollectorA(private val collector: FlowCollector<SearchUiState>) :
            FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Null or other values are skipped, so nothing arrives until the state becomes a
            // SearchUiState.
            if (value is SearchUiState) {
                collector.emit(value)
            }
        }
    }
}
