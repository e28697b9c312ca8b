/*
 * Emits, for each upstream state and in the same order, the AND of that state's four granted
 * flags.
 */
package app.permission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each state to whether all four permissions are granted.
class AllGrantedFlow(private val upstream: UiStateFlow) : Flow<Boolean> {
    private class Collector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val state = value as PermissionUiState
            // Equal results are not merged, so two different states that both grant all four
            // permissions emit true twice.
            val all = state.firstGranted && state.secondGranted && state.thirdGranted && state.fourthGranted
            downstream.emit(all)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }
}
