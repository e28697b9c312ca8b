/*
 * Filters a shared event stream down to the CurrentScreenAction values. Each collector gets its
 * own wrapper, so several collectors can read the same upstream independently.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CurrentScreenFlow(upstream: MutableSharedFlow<Any>) :
    Flow<Any> {

    @JvmField
    val upstream: Flow<Any> = upstream

    class CurrentScreenCollector(
        @JvmField val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The test is for CurrentScreenAction, not CurrentScreenActionEvent, so this stream
            // and the other one pass different value types.
            if (value is CurrentScreenAction) {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(CurrentScreenCollector(collector))
    }


}
