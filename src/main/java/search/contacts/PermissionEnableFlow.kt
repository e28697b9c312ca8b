/*
 * Maps each state of the search screen to its permissionEnable flag. The mapping happens lazily,
 * when a collector subscribes.
 */
package search.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionEnableFlow(private val source: UiStateFlowB) : Flow<Boolean> {

    /**
     * Every collection starts a new collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(PermissionEnableCollector(collector))

    private class PermissionEnableCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SearchUiState> {

        // Each state yields its permissionEnable value, one Boolean for every state received.
        override suspend fun emit(value: SearchUiState) =
                collector.emit(value.permissionEnable)
    }
}
