/*
 * Exposes only the RingtoneChangedResult values of an untyped upstream flow, and every collect
 * runs the upstream again through a type-checking wrapper.
 */
package app.flow.custom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RingtoneChangedFlow(private val upstream: Flow<*>) : Flow<RingtoneChangedResult> {
    override suspend fun collect(collector: FlowCollector<RingtoneChangedResult>) =
        upstream.collect(RingtoneChangedCollector(collector))

    private class RingtoneChangedCollector(
        private val downstream: FlowCollector<RingtoneChangedResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Forwarding suspends the upstream until the downstream has handled the value.
            if (value is RingtoneChangedResult) downstream.emit(value)
        }
    }
}
