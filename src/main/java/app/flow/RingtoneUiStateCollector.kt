/*
 * Bridges an untyped upstream to a RingtoneState collector by dropping nulls and other types
 * without error. A matching value suspends this emit until the downstream collector returns.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.FlowCollector

class RingtoneUiStateCollector(private val collector: FlowCollector<RingtoneState>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Passes on only values that are a RingtoneState.
        val state = value as? RingtoneState
        if (state != null) {
            collector.emit(state)
        }
    }

}
