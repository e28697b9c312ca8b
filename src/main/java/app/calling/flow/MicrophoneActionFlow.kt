package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k0_2

/**
 * Forwards only the MicrophoneChange values from the upstream flow and skips everything else.
 */
class MicrophoneActionFlow(upstream: k0_2<*>) : Flow<Any> {
    private val upstream: Flow<*> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(MicrophoneActionFlowCollector(collector))
    }
}
