/*
 * Narrows the upstream CallingUiState flow to its calling state, dropping states whose calling is
 * null, through CallActiveInfoAltFlowCollector; CallActivityEventFlow collects this flow.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallActiveInfoAltFlow(private val upstream: CallingUiStateFlow) : Flow<CallingUiState.CallingState> {
    override suspend fun collect(collector: FlowCollector<CallingUiState.CallingState>) {
        upstream.collect(CallActiveInfoAltFlowCollector(collector))
    }
}
