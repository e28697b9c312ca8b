/*
 * Passes on only values that are DialPadChange; all other values, null included, are dropped
 * silently.
 */
package app.calling.flow

import kotlinx.coroutines.flow.FlowCollector

class DialPadActionFlowCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DialPadChange) {
            collector.emit(value)
        }
    }
}
