package apply.flows

import applyui.ApplyUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(val upstream: Flow<Any?>): Flow<ApplyUiState> {

    override suspend fun collect(collector: FlowCollector<ApplyUiState>) {
        upstream.collect(object: FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Only ApplyUiState values pass through. Other values and null are silently dropped.
                when (value) {
                    is ApplyUiState -> collector.emit(value)
                }
            }
        })
    }
}
