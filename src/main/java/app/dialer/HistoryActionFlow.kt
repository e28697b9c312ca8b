/*
 * Passes on only the LoadHistoriesAction values from an untyped upstream flow and leaves each one
 * unchanged.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryActionFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Values of any other type are dropped silently and do not end collection.
                if (value !is LoadHistoriesAction) return
                collector.emit(value)
            }
        })
    }
}
