/*
 * Wraps a shared flow as a flow of Unit that subscribes upstream but emits nothing, so collecting
 * it only suspends while upstream collection runs.
 */
package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ActionFlowFilterSecond(private val upstream: SharedFlow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ActionFlowSecondCollector(collector))
    }

    private class ActionFlowSecondCollector(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<Any> {
        // Upstream values are consumed but never forwarded downstream.
        override suspend fun emit(value: Any) {
        }
    }
}
