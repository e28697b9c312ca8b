/*
 * Maps each RingtoneState to its permissionGranted flag and emits that Boolean downstream, giving
 * one output per input state.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.FlowCollector

class MapPermissionCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<RingtoneState> {
    override suspend fun emit(value: RingtoneState) {
        collector.emit(value.permissionGranted)
    }
}
