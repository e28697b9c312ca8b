/*
 * Passes on only the TurnOffGuideAction values from a shared event stream. Every collect call
 * wraps the caller's collector in a new filtering collector over the same upstream.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TurnOffGuideFlow(upstream: MutableSharedFlow<Any>) :
    Flow<Any> {

    @JvmField
    val upstream: Flow<Any> = upstream

    class TurnOffGuideCollector(
        @JvmField val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Other values are skipped, so a collector sees only turn-off-guide actions, still
            // typed as Any.
            if (value is TurnOffGuideAction) {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            TurnOffGuideCollector(collector)
        )
    }


}
