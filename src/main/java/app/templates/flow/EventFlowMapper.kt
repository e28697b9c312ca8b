/*
 * Narrows an untyped upstream flow to TemplateListEvent values. Each collect wraps the downstream
 * collector in a filter and starts a fresh collection of the upstream.
 */
package app.templates.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlowMapper(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val mappedCollector = EventFilterCollector(collector)
        upstream.collect(mappedCollector)
    }

    private class EventFilterCollector(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is TemplateListEvent) {
                collector.emit(value)
            }
        }
    }
}
