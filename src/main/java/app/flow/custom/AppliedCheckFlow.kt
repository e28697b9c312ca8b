/*
 * Narrows an untyped upstream flow to its AppliedCheckResult values, and each collect starts a
 * fresh upstream collection through a filtering wrapper.
 */
package app.flow.custom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedCheckFlow(private val upstream: Flow<*>) : Flow<AppliedCheckResult> {
    override suspend fun collect(collector: FlowCollector<AppliedCheckResult>) =
        upstream.collect(AppliedCheckCollector(collector))

    private class AppliedCheckCollector(
        private val downstream: FlowCollector<AppliedCheckResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Nulls and values of other types are dropped without error.
            if (value is AppliedCheckResult) downstream.emit(value)
        }
    }
}
