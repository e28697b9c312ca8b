package app.dialer

import history.History
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListMapFlow(private val upstream: SecondUiStateFlow) : Flow<List<Pair<Boolean, History>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Boolean, History>>>) {
        upstream.collect(ListMapCollector(collector))
    }

    private class ListMapCollector(private val collector: FlowCollector<List<Pair<Boolean, History>>>) :
        FlowCollector<DialerUiState> {
        override suspend fun emit(value: DialerUiState) {
            // Every history gets the same isEditing flag, and an empty histories list still emits
            // an empty list.
            collector.emit(value.histories.map { value.isEditing to it })
        }

    }
}
