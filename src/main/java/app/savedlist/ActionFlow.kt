/*
 * Passes along only the LoadAppliedList items of an untyped upstream, unchanged and in order, by
 * wrapping the collector in a type-checking one each time collection starts.
 */
package app.savedlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            ActionFlowCollector(collector)
        )
    }

    private class ActionFlowCollector<T>(private val downstream: FlowCollector<Any>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Items of any other type are dropped without signal.
            if (value is LoadAppliedList) downstream.emit(value)
        }
    }
}
