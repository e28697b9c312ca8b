/*
 * Turns the RingtoneState values of PermissionUiStateFlow into their permissionGranted Booleans by
 * collecting upstream through MapPermissionCollector.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapPermissionFlow(private val upstream: PermissionUiStateFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MapPermissionCollector(collector))
    }
}
