/*
 * Exposes the ringtone list from RingtoneUiStateFlow. Collection subscribes upstream and maps each
 * RingtoneState to its ringtones through RingtoneListCollector, suspending for as long as the
 * upstream runs.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState.RingtoneItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RingtoneListFlow(private val upstream: RingtoneUiStateFlow) :
    Flow<List<RingtoneItem>> {
    override suspend fun collect(collector: FlowCollector<List<RingtoneItem>>) {
        upstream.collect(RingtoneListCollector(collector))
    }
}
