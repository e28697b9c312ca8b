/*
 * Narrows a StateFlow of untyped values to RingtoneState. collect wraps the downstream collector,
 * and each upstream value reaches it only if it is a RingtoneState.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class RingtoneStateFlow(
    private val source: StateFlow<Any?>
) : Flow<RingtoneState> {
    override suspend fun collect(collector: FlowCollector<RingtoneState>) {
        // Collection runs until cancelled, because collecting a StateFlow never completes on its
        // own.
        source.collect(RingtoneStateCollector(collector))
    }

    private class RingtoneStateCollector(
        private val downstream: FlowCollector<RingtoneState>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Values of any other type, and null, are skipped without error, so downstream sees
            // nothing until a RingtoneState arrives.
            if (value is RingtoneState) {
                downstream.emit(value)
            }
        }
    }
}
