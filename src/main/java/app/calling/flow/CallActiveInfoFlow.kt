/*
 * Maps the upstream CallingUiState flow to non-null calling states through
 * CallActiveInfoFlowCollector, behaving like CallActiveInfoAltFlow apart from the collector class
 * used.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallActiveInfoFlow(private val upstream: CallingUiStateFlow) : Flow<CallingUiState.CallingState> {
    override suspend fun collect(collector: FlowCollector<CallingUiState.CallingState>) {
        upstream.collect(CallActiveInfoFlowCollector(collector))
    }
}
