/*
 * Exposes an upstream flow of any values as a flow of SearchContacts actions only; no upstream
 * work starts until collect is called.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<Any>) : Flow<SearchContacts> {

    override suspend fun collect(collector: FlowCollector<SearchContacts>) {
        // Each upstream value goes through ActionFlowCollector, which drops anything that is not
        // SearchContacts.
        upstream.collect(ActionFlowCollector(collector))
    }

    // Forwards only SearchContacts actions to the downstream collector.
    class ActionFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is SearchContacts) {
                downstream.emit(value as T)
            }
        }
    }
}
