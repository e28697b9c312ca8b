/*
 * Drops every upstream value that is not a CallingUiState, null included, and re-types the rest,
 * so collectors receive CallingUiState without casting; each collect wraps the downstream
 * collector afresh.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상위 흐름에서 null 이 아닌 [CallingUiState] 값만 내보내는 [Flow] 구현체다.
 */
class CallingUiStateFlow(
    private val upstream: Flow<Any?>,
) : Flow<CallingUiState> {

    override suspend fun collect(collector: FlowCollector<CallingUiState>) {
        upstream.collect(CallingUiStateFlowCollector(collector))
    }

    private class CallingUiStateFlowCollector(
        private val collector: FlowCollector<CallingUiState>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The is check also acts as a smart cast, so no explicit cast is needed and none can
            // fail here.
            if (value is CallingUiState) collector.emit(value)
        }
    }
}
