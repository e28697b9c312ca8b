/*
 * Keeps only CallingAction values from an untyped upstream and forwards them unchanged, still
 * typed as Any?, so a consumer such as CallingStateMapFlow has to cast each value back.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상위 흐름에서 [CallingAction] 값만 걸러 내보내는 [Flow] 구현체다.
 */
class CallingActionFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(CallingActionFlowCollector(collector))
    }

    private class CallingActionFlowCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Rejected values, null included, produce no downstream emission at all.
            if (value is CallingAction) collector.emit(value)
        }
    }
}
