/*
 * Takes each calling state from CallingFlow and emits the children of its active call. When there
 * is no active call it emits null rather than skipping the value.
 */
package app.calling.dialog

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The members of the current call when it is a conference, else null.
 */
class CallingFlowAdapter(private val upstream: CallingFlow) : Flow<List<CallingUiState.CallEntity>?> {
    override suspend fun collect(collector: FlowCollector<List<CallingUiState.CallEntity>?>) {
        // The when has no else branch, so a new kind of CallingState needs a case here before this
        // compiles.
        upstream.collect { calling ->
            val active = when (calling) {
                is CallingUiState.CallingState.SingleCall -> calling.active
                is CallingUiState.CallingState.TwoCall -> calling.active
                null -> null
            }
            collector.emit(active?.children)
        }
    }
}
