/*
 * Narrows a StateFlow of untyped values to PermissionUiState; AllGrantedFlow reads its states from
 * this flow.
 */
package app.permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the values that are PermissionUiState.
class UiStateFlow(private val upstream: StateFlow<Any?>) : Flow<PermissionUiState> {
    private class Collector<T>(private val downstream: FlowCollector<PermissionUiState>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The first value a collector receives is the StateFlow's current value, and it is
            // passed on only if it is a PermissionUiState.
            if (value is PermissionUiState) downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<PermissionUiState>) {
        upstream.collect(Collector(collector))
    }
}
