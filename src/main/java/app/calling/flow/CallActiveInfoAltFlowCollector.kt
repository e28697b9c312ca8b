/*
 * Emits the calling state of each CallingUiState and returns without emitting when it is null, so
 * downstream sees only non-null values.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.FlowCollector

class CallActiveInfoAltFlowCollector(private val collector: FlowCollector<CallingUiState.CallingState>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as CallingUiState).calling ?: return)
    }
}
