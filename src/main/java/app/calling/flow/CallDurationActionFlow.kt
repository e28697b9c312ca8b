/*
 * Passes through only CallDurationChanged values from an untyped upstream; each collect call
 * starts a fresh upstream collection with a new wrapping collector.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상위 흐름에서 [CallDurationChanged] 값만 걸러 내보내는 [Flow] 구현체다.
 */
class CallDurationActionFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(CallDurationActionFlowCollector(collector))
    }

    private class CallDurationActionFlowCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Nulls and values of other types are skipped without any downstream emission.
            if (value is CallDurationChanged) collector.emit(value)
        }
    }
}
