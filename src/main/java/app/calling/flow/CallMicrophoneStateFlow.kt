/*
 * Exposes whether the microphone is off for each CallingUiState, leaving the mapping to
 * CallMicrophoneStateFlowCollector.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallMicrophoneStateFlow(private val upstream: CallingUiStateFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CallMicrophoneStateFlowCollector(collector))
    }
}
