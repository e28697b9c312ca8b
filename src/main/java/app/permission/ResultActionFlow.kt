/*
 * Narrows a SharedFlow of untyped values to PermissionAction.Result and keeps their emission
 * order.
 */
package app.permission

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission.PermissionAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ResultActionFlow(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    private class Collector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every other value, null included, is dropped silently.
            if (value is PermissionAction.Result) downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collecting a SharedFlow never completes normally, so this suspends until it is
        // cancelled.
        upstream.collect(Collector(collector))
    }
}
