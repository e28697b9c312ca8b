/*
 * Narrows an untyped SharedFlow to its ContactPermission values by wrapping each downstream
 * collector in a type-checking collector. Collecting a SharedFlow never completes normally, so
 * collect suspends until it is cancelled.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Passes on only the actions of the source that are a ContactPermission.
class ContactPermissionFlow(private val source: SharedFlow<*>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
            source.collect(PermissionCollector(collector))

    private class PermissionCollector(private val collector: FlowCollector<Any>) :
            FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Null and values of any other type are dropped without error.
            if (value is ContactPermission) {
                collector.emit(value)
            }
        }
    }
}
