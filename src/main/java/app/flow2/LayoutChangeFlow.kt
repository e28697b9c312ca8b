/*
 * Relays only the LayoutChangeAction values of a shared untyped event stream to a collector. The
 * filtering wrapper is created fresh on every collect call.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LayoutChangeFlow(upstream: MutableSharedFlow<Any>) :
    Flow<Any> {

    @JvmField
    val upstream: Flow<Any> = upstream

    class LayoutChangeCollector(
        @JvmField val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Non-matching values are dropped, so downstream emissions happen only for
            // layout-change actions.
            if (value is LayoutChangeAction) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(LayoutChangeCollector(collector))
    }
}
