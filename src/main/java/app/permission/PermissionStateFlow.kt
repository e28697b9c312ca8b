/*
 * Emits one pair per state from PermissionStateUiFlow, so downstream reads the overall status and
 * the first permission's status together.
 */
package app.permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each state to (all permissions granted, first permission granted).
class PermissionStateFlow(private val upstream: PermissionStateUiFlow) : Flow<Pair<Boolean, Boolean>> {
    private class Collector<T>(private val downstream: FlowCollector<Pair<Boolean, Boolean>>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val state = value as PermissionUiState
            // With the first granted and the fourth denied, this gives Pair(false, true); with all
            // four granted, Pair(true, true); with the first denied, always Pair(false, false).
            val all = state.firstGranted && state.secondGranted && state.thirdGranted && state.fourthGranted
            val first = state.firstGranted
            downstream.emit(Pair(all, first))
        }
    }

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(Collector(collector))
    }
}
