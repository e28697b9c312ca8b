/*
 * Projects each RingtoneState onto its ringtones list and emits that list downstream. Every
 * incoming state yields exactly one emission, even when the list is empty or the same as before.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState.RingtoneItem
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.FlowCollector

class RingtoneListCollector(private val collector: FlowCollector<List<RingtoneItem>>) :
    FlowCollector<RingtoneState> {
    override suspend fun emit(value: RingtoneState) {
        collector.emit(value.ringtones)
    }
}
