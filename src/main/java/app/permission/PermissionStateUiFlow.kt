/*
 * Narrows a StateFlow of untyped values to PermissionUiState; a StateFlow never completes, so
 * collect suspends until the collecting coroutine is cancelled.
 */
package app.permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the values that are PermissionUiState.
class PermissionStateUiFlow(private val upstream: StateFlow<Any?>) : Flow<PermissionUiState> {
    private class Collector<T>(private val downstream: FlowCollector<PermissionUiState>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Values of other types, including null, are skipped rather than cast.
            if (value is PermissionUiState) downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<PermissionUiState>) {
        upstream.collect(Collector(collector))
    }
}
