/*
 * Turns each CallingAction from a CallingActionFlow into a new CallingState of the same kind,
 * running its active call, and its held call if there is one, through the view model's
 * applyCallContactInfo. Each collect call builds a new collector that holds the view model, and
 * the upstream's filtering is what lets the unchecked cast in emit succeed.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingAction
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [CallingActionFlow] 의 각 [CallingAction] 이 가진 `state` 의 통화 정보를 [viewModel] 로 다시 채워
 * 새 [CallingUiState.CallingState] 로 내보내는 [Flow] 구현체다.
 */
class CallingStateMapFlow(
    private val upstream: CallingActionFlow,
    private val viewModel: CallingViewModel,
) : Flow<CallingUiState.CallingState> {

    override suspend fun collect(collector: FlowCollector<CallingUiState.CallingState>) {
        upstream.collect(CallingStateMapFlowCollector(collector, viewModel))
    }

    private class CallingStateMapFlowCollector(
        private val collector: FlowCollector<CallingUiState.CallingState>,
        private val viewModel: CallingViewModel,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val action = value as CallingAction
            // with(viewModel) makes the view model the receiver, so applyCallContactInfo can be
            // called without qualification.
            val mapped = with(viewModel) {
                // SingleCall and TwoCall are the only branches, and a TwoCall whose hold is null
                // keeps it null instead of mapping it.
                when (val state = action.state) {
                    is CallingUiState.CallingState.SingleCall -> CallingUiState.CallingState.SingleCall(
                        applyCallContactInfo(state.active)
                    )

                    is CallingUiState.CallingState.TwoCall -> CallingUiState.CallingState.TwoCall(
                        applyCallContactInfo(state.active),
                        state.hold?.let { applyCallContactInfo(it) },
                    )
                }
            }

            collector.emit(mapped)
        }
    }
}
