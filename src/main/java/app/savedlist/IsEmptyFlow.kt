/*
 * Maps UI states to an emptiness flag and emits nothing for states that are still loading; every
 * non-loading state yields a flag, even one equal to the last.
 */
package app.savedlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsEmptyFlow(private val upstream: Flow<SavedListUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            IsEmptyCollector(collector)
        )
    }

    private class IsEmptyCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val state = value as SavedListUiState
            // Loading maps to null, which the next line drops; otherwise a loaded state with zero
            // items gives true and one with two items gives false.
            val empty = if (state.isLoading) null else state.appliedList.isEmpty()
            if (empty != null) downstream.emit(empty)
        }
    }
}
