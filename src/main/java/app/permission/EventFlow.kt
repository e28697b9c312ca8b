/*
 * Narrows an arbitrary upstream to PermissionEvent values and keeps their order.
 */
package app.permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are PermissionEvent.
class EventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    private class Collector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The check runs per value, so null and values of any other type never reach the
            // downstream collector.
            if (value is PermissionEvent) downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(Collector(collector))
    }
}
