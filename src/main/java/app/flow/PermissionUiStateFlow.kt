package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Narrows an untyped StateFlow upstream to RingtoneState, skipping values of any other type.
 */
class PermissionUiStateFlow(private val upstream: StateFlow<*>) :
    Flow<RingtoneState> {
    override suspend fun collect(collector: FlowCollector<RingtoneState>) {
        upstream.collect(PermissionUiStateCollector(collector))
    }

}
