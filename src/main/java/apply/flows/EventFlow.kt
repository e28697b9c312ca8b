/*
 * Narrows an untyped upstream flow to values of type ApplyEvent and passes each match downstream
 * unchanged.
 */
package apply.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(val upstream: Flow<Any?>): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(object: FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Null and other types are dropped.
                when(value) {
                    is ApplyEvent -> collector.emit(value)
                }
            }
        })
    }
}
