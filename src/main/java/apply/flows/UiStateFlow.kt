package apply.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(val upstream: Flow<Any?>): Flow<UiState> {

    override suspend fun collect(collector: FlowCollector<UiState>) {
        upstream.collect(object: FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Only UiState values pass through. Other values and null are silently dropped.
                when (value) {
                    is UiState -> collector.emit(value)
                }
            }
        })
    }
}
