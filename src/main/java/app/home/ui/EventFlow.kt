/*
 * Passes through only HomeEvent values from an untyped upstream flow; nulls and other types are
 * dropped, and upstream completion ends collection.
 */
package app.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(private val upstream: Flow<Any?>) : Flow<HomeEvent> {
    override suspend fun collect(collector: FlowCollector<HomeEvent>) {
        upstream.collect { value ->
            if (value is HomeEvent) {
                collector.emit(value)
            }
        }
    }
}
