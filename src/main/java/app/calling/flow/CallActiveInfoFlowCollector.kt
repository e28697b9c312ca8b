/*
 * Casts each value to CallingUiState and forwards its calling state; a null calling returns early,
 * so that value is skipped instead of emitted.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.FlowCollector

class CallActiveInfoFlowCollector(private val collector: FlowCollector<CallingUiState.CallingState>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as CallingUiState).calling ?: return)
    }
}
