package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k0_2

/**
 * Forwards only the DialPadChange values of the upstream flow and drops all others.
 */
class DialPadActionFlow(upstream: k0_2<*>) : Flow<Any> {
    private val upstream: Flow<*> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(DialPadActionFlowCollector(collector))
    }
}
