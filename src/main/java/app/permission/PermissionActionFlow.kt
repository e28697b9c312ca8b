/*
 * Narrows a shared stream of permission actions to its Request actions: each collection wraps the
 * downstream collector in a filter that forwards Request values and drops the rest.
 */
package app.permission

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission.PermissionAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class PermissionActionFlow(private val upstream: SharedFlow<PermissionAction>) : Flow<PermissionAction.Request> {
    override suspend fun collect(collector: FlowCollector<PermissionAction.Request>) {
        // Collecting a SharedFlow never completes normally, so this suspends until the collector
        // is cancelled.
        upstream.collect(PermissionActionFilter<PermissionAction.Request>(collector))
    }

    class PermissionActionFilter<T>(private val downstream: FlowCollector<PermissionAction.Request>) : FlowCollector<PermissionAction> {
        override suspend fun emit(value: PermissionAction) {
            if (value is PermissionAction.Request) {
                downstream.emit(value)
            }
        }
    }
}
