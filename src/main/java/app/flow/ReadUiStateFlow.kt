/*
 * Views an untyped StateFlow as RingtoneState values by routing each one through
 * ReadUiStateCollector. Since StateFlow collection never completes normally, collect suspends
 * until it is cancelled.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ReadUiStateFlow(private val upstream: StateFlow<*>) :
    Flow<RingtoneState> {
    override suspend fun collect(collector: FlowCollector<RingtoneState>) {
        upstream.collect(ReadUiStateCollector(collector))
    }

}
