/*
 * Maps each RingtoneState from a RingtoneStateFlowAlt to its selected ringtone item, or to null
 * when none is selected. Each upstream state is turned into exactly one downstream emission.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedRingtoneFlow(
    private val source: RingtoneStateFlowAlt
) : Flow<RingtoneState.RingtoneItem?> {
    override suspend fun collect(collector: FlowCollector<RingtoneState.RingtoneItem?>) {
        source.collect(SelectedRingtoneCollector(collector))
    }

    private class SelectedRingtoneCollector(
        private val downstream: FlowCollector<RingtoneState.RingtoneItem?>
    ) : FlowCollector<RingtoneState> {
        override suspend fun emit(value: RingtoneState) {
            // When several items are selected, only the first in list order is emitted. An empty
            // list, or no selected item, emits null.
            downstream.emit(value.ringtones.firstOrNull { it.selected })
        }
    }
}
