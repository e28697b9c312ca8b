/*
 * Keeps only the true results of AllGrantedFlow, in order.
 */
package app.permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values.
class FilterFlow(private val upstream: AllGrantedFlow) : Flow<Boolean> {
    private class Collector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The upstream emits only Boolean values, so the cast holds; false, true, false yields
            // a single true.
            if (value as Boolean) downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }
}
