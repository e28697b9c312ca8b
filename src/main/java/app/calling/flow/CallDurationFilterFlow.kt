/*
 * Narrows the element type of a CallDurationActionFlow to CallDurationChanged by casting each
 * value, relying on that upstream to have removed every other type before the cast runs.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [CallDurationActionFlow] 의 값을 [CallDurationChanged] 로 캐스팅해 그대로 통과시키는 [Flow] 구현체다.
 */
class CallDurationFilterFlow(
    private val upstream: CallDurationActionFlow,
) : Flow<CallDurationChanged> {

    override suspend fun collect(collector: FlowCollector<CallDurationChanged>) {
        upstream.collect(CallDurationFilterFlowCollector(collector))
    }

    private class CallDurationFilterFlowCollector(
        private val collector: FlowCollector<CallDurationChanged>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not CallDurationChanged would throw ClassCastException here and end
            // the collection.
            collector.emit(value as CallDurationChanged)
        }
    }
}
