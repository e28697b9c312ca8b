/*
 * Adapts an untyped upstream to a RingtoneState collector, so a null or a value of another type
 * never reaches it. Each match is emitted in the caller's coroutine, which suspends until
 * downstream returns.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.FlowCollector

class PermissionUiStateCollector(private val collector: FlowCollector<RingtoneState>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Passes on only values that are a RingtoneState.
        val state = value as? RingtoneState
        if (state != null) {
            collector.emit(state)
        }
    }

}
