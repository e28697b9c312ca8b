package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow(private val source: UiStateFlowB) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(ErrorCollector(collector))

    private class ErrorCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SearchUiState> {

        // Each state yields its permissionEnable value, one Boolean for every state received.
        override suspend fun emit(value: SearchUiState) =
                collector.emit(value.permissionEnable)
    }
}
