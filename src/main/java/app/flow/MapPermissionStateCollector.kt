/*
 * Emits the permissionGranted flag of each RingtoneState it receives, so the downstream Boolean
 * collector sees one value per state.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.FlowCollector

class MapPermissionStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<RingtoneState> {
    override suspend fun emit(value: RingtoneState) {
        collector.emit(value.permissionGranted)
    }
}
