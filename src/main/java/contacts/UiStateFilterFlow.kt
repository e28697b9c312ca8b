/*
 * Keeps only the ContactsUiState elements of an upstream flow, in order.
 */
package contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFilterFlow<T>(private val upstream: Flow<T>) : Flow<ContactsUiState> {
    override suspend fun collect(collector: FlowCollector<ContactsUiState>) {
        upstream.collect(object : FlowCollector<T> {
            // A failed safe cast gives null, so let skips other types and nulls.
            override suspend fun emit(value: T) {
                (value as? ContactsUiState)?.let { collector.emit(it) }
            }
        })
    }
}
