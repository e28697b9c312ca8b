/*
 * Exposes the audioRouterId of each upstream CallingUiState as an Int flow through
 * CallAudioStateFlowCollector.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallAudioStateFlow(private val upstream: CallingUiStateFlow) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CallAudioStateFlowCollector(collector))
    }
}
