/*
 * Narrows untyped StateFlow values for a typed RingtoneState collector and skips nulls and
 * mismatches silently. A forwarded state suspends this emit until the downstream collector
 * finishes with it.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.FlowCollector

class ReadUiStateCollector(private val collector: FlowCollector<RingtoneState>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Passes on only values that are a RingtoneState.
        val state = value as? RingtoneState
        if (state != null) {
            collector.emit(state)
        }
    }
}
