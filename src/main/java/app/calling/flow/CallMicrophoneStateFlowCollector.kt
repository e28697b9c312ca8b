/*
 * Forwards isMicrophoneOff from each CallingUiState; when it is null the early return skips that
 * value, so nothing is emitted.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.FlowCollector

class CallMicrophoneStateFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as CallingUiState).isMicrophoneOff ?: return)
    }
}
