/*
 * Forwards only the CurrentScreenActionEvent instances from a shared stream of untyped events to
 * whoever collects. Each collect call builds its own filtering collector around the given one.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CurrentScreenActionFlow(upstream: MutableSharedFlow<Any>) : Flow<Any> {

    @JvmField
    val upstream: Flow<Any> = upstream

    class CurrentScreenActionCollector(@JvmField val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The type check is the only gate. Values of every other type are discarded, and
            // passed values are not cast.
            if (value is CurrentScreenActionEvent) {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(CurrentScreenActionCollector(collector))
    }
}
