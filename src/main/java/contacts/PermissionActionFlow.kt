/*
 * Narrows any upstream flow to its ContactPermission elements, passing matches downstream in
 * upstream order and dropping the rest.
 */
package contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionActionFlow<T>(private val upstream: Flow<T>) : Flow<ContactPermission> {
    override suspend fun collect(collector: FlowCollector<ContactPermission>) {
        upstream.collect(
            object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Nulls fail this check and are dropped.
                    if (value is ContactPermission) {
                        collector.emit(value)
                    }
                }
            }
        )
    }
}
