package app.calling.flow

import android.telecom.Call
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import audio.AudioRoute

/**
 * Maps each calling UI state to whether the proximity sensor should be enabled.
 */
class ProximitySensorStateFlow constructor(
    private val upstream: CallingUiStateFlow
) : Flow<Boolean> {

    /**
     * Each collect starts its own collection of the upstream, so every collector gets its own
     * stream of values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProximitySensorStateCollector(collector))
    }

    private class ProximitySensorStateCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<CallingUiState> {

        override suspend fun emit(value: CallingUiState) {
            // Proximity sensor should be active if not on speaker
            val notOnSpeaker = value.audioRouterId != AudioRoute.SPEAKER.route

            // Check if call is in active states where proximity sensor should work
            val activeCall = when (val calling = value.calling) {
                is CallingUiState.CallingState.SingleCall -> calling.active
                is CallingUiState.CallingState.TwoCall -> calling.active
                else -> null
            }

            // Any state other than a single or two-call state leaves this false, since a null call
            // state never equals a call constant. With two calls, only the first call decides.
            val isCallActive =
                activeCall?.callState == Call.STATE_ACTIVE ||
                        activeCall?.callState == Call.STATE_CONNECTING ||
                        activeCall?.callState == Call.STATE_DIALING

            // Emits once per upstream state, even when the value has not changed.
            collector.emit(notOnSpeaker && isCallActive)
        }
    }
}
