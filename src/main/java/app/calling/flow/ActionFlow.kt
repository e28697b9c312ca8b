/*
 * Filters an untyped upstream flow down to AudioRouterChanged values, wrapping the downstream
 * collector anew on each collect call, so every collection runs upstream again.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상위 흐름에서 [AudioRouterChanged] 값만 걸러 내보내는 [Flow] 구현체다.
 */
class ActionFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ActionFlowCollector(collector))
    }

    private class ActionFlowCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, null included, is dropped without reaching the downstream
            // collector.
            if (value is AudioRouterChanged) collector.emit(value)
        }
    }
}
