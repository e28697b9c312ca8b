/*
 * Forwards the appliedEntity of each upstream value downstream, null included; a value that is not
 * a CallingUiState fails the cast with ClassCastException.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.FlowCollector

class AppliedWallpaperFlowCollector(private val collector: FlowCollector<AppliedEntity?>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as CallingUiState).appliedEntity)
    }
}
