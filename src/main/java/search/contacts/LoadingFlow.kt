/*
 * Maps each SearchUiState from a UiStateFlowA to its isLoading flag. Nothing is deduplicated, so
 * the same flag repeats whenever other fields of the state change.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFlow(private val source: UiStateFlowA) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(LoadingCollector(collector))

    private class LoadingCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<SearchUiState> {

        override suspend fun emit(value: SearchUiState) =
                collector.emit(value.isLoading)
    }
}
