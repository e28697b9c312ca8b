/*
 * Forwards a value only when it is a MicrophoneChange; anything else, including null, is dropped.
 */
package app.calling.flow

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneActionFlowCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MicrophoneChange) {
            collector.emit(value)
        }
    }
}
