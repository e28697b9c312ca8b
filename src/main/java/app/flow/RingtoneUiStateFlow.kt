package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps a StateFlow upstream; the collector filters out values that are not RingtoneState.
 */
class RingtoneUiStateFlow(private val upstream: StateFlow<*>) :
    Flow<RingtoneState> {
    override suspend fun collect(collector: FlowCollector<RingtoneState>) {
        upstream.collect(RingtoneUiStateCollector(collector))
    }
}
