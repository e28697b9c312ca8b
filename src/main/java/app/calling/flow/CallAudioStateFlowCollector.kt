/*
 * Casts each upstream value to CallingUiState and forwards its audioRouterId unchanged; every
 * value yields exactly one emission.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.FlowCollector

class CallAudioStateFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as CallingUiState).audioRouterId)
    }
}
