/*
 * Adapts the upstream calling-state stream into (active call is a conference, second call present,
 * dial pad shown) triples, emitting one per state in upstream order through a wrapping collector
 * that is created only when collect is called.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each calling UI state to (current call is a conference, has a second call, dial pad shown).
 */
class DialPadTripleFlow constructor(
    private val upstream: CallingUiStateFlow
) : Flow<Triple<Boolean, Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>) {
        upstream.collect(DialPadTripleCollector(collector))
    }

    private class DialPadTripleCollector(
        private val collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>
    ) : FlowCollector<CallingUiState> {

        /**
         * The conference flag is read from the active call in both SingleCall and TwoCall; any
         * other calling state gives false.
         */
        override suspend fun emit(value: CallingUiState) {
            // handle current call is in a conference
            val isConference =
                when (val calling = value.calling) {
                    is CallingUiState.CallingState.SingleCall ->
                        calling.active.isConference

                    is CallingUiState.CallingState.TwoCall ->
                        calling.active.isConference

                    else -> false
                }
            // Same test as DialPadPairFlow: true only for a TwoCall whose hold is non-null.
            val isMultiCall =
                (value.calling as? CallingUiState.CallingState.TwoCall)?.hold != null
            collector.emit(Triple(isConference, isMultiCall, value.showDialPad))
        }
    }
}
