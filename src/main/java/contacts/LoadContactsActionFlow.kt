/*
 * Narrows any upstream flow to its LoadContactsAction elements, passing matches downstream in
 * upstream order and dropping the rest.
 */
package contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadContactsActionFlow<T>(private val upstream: Flow<T>) : Flow<LoadContactsAction> {
    override suspend fun collect(collector: FlowCollector<LoadContactsAction>) {
        upstream.collect(
            object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Nulls fail this check, so they are dropped too.
                    if (value is LoadContactsAction) {
                        collector.emit(value)
                    }
                }
            }
        )
    }
}
