package app.dialer

import model.CallLogEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListMapFlow(private val upstream: HistoryUiStateFlow) : Flow<List<Pair<Boolean, CallLogEntry>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Boolean, CallLogEntry>>>) {
        upstream.collect(ListMapCollector(collector))
    }

    private class ListMapCollector(private val collector: FlowCollector<List<Pair<Boolean, CallLogEntry>>>) :
        FlowCollector<DialerUiState> {
        override suspend fun emit(value: DialerUiState) {
            // Every history gets the same isEditMode flag, and an empty histories list still emits
            // an empty list.
            collector.emit(value.histories.map { value.isEditMode to it })
        }

    }
}
