/*
 * Filters a shared flow of mixed values down to MicrophoneChange instances by wrapping each
 * downstream collector in MicrophoneActionFlowCollector.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class MicrophoneActionFlow(upstream: MutableSharedFlow<*>) : Flow<Any> {
    private val upstream: Flow<*> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(MicrophoneActionFlowCollector(collector))
    }
}
