/*
 * Forwards only true values to the wrapped collector and drops every false emission.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        value.let {
            if (it) {
                collector.emit(value)
            }
        }
    }
}
