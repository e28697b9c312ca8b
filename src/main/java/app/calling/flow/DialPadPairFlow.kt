/*
 * Adapts the upstream calling-state stream into (second call present, dial pad shown) pairs:
 * collect wraps the downstream collector so each state is converted and re-emitted one for one, in
 * upstream order.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each calling UI state to (has a second call, dial pad shown).
 */
class DialPadPairFlow constructor(
    private val upstream: CallingUiStateFlow,
) : Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(DialPadPairCollector(collector))
    }

    private class DialPadPairCollector(
        private val collector: FlowCollector<Pair<Boolean, Boolean>>
    ) : FlowCollector<CallingUiState> {

        override suspend fun emit(value: CallingUiState) {
            // False for any calling state other than TwoCall, and also for a TwoCall whose hold is
            // null.
            val isTwoCall =
                (value.calling as? CallingUiState.CallingState.TwoCall)?.hold != null
            collector.emit(isTwoCall to value.showDialPad)
        }
    }
}
