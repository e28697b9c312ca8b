/*
 * Passes on only the RingtoneState values of an untyped StateFlow and drops everything else.
 * SelectedRingtoneFlow reads from this class rather than from RingtoneStateFlow.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class RingtoneStateFlowAlt(
    private val source: StateFlow<Any?>
) : Flow<RingtoneState> {
    override suspend fun collect(collector: FlowCollector<RingtoneState>) {
        // Collection never ends by itself, since the StateFlow being collected never completes.
        source.collect(RingtoneStateCollectorAlt(collector))
    }

    private class RingtoneStateCollectorAlt(
        private val downstream: FlowCollector<RingtoneState>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and non-RingtoneState values are dropped without error, so the downstream
            // collector may see no emission at all.
            if (value is RingtoneState) {
                downstream.emit(value)
            }
        }
    }
}
