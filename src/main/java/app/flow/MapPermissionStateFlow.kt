/*
 * Exposes ReadUiStateFlow as a Boolean flow of permissionGranted values by mapping each state
 * through MapPermissionStateCollector during collection.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapPermissionStateFlow(private val upstream: ReadUiStateFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MapPermissionStateCollector(collector))
    }
}
