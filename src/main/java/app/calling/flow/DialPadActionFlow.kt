/*
 * Filters a shared flow of mixed values down to DialPadChange instances, holding the source as a
 * plain Flow and wrapping each collector.
 */
package app.calling.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DialPadActionFlow(upstream: MutableSharedFlow<*>) : Flow<Any> {
    private val upstream: Flow<*> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(DialPadActionFlowCollector(collector))
    }
}
