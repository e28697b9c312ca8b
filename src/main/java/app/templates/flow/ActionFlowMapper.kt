/*
 * Filters an untyped upstream flow down to GetTemplates values, passing each match on unchanged
 * and dropping everything else.
 */
package app.templates.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowMapper(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val actionCollector = ActionFlowCollector(collector)
        upstream.collect(actionCollector)
    }

    private class ActionFlowCollector(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Other values are dropped silently, so an upstream without GetTemplates completes
            // with no emissions.
            if (value is GetTemplates) {
                collector.emit(value)
            }
        }
    }
}
