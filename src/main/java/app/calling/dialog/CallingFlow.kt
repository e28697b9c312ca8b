/*
 * Narrows an untyped StateFlow to its CallingUiState values and emits each one's calling field,
 * which may be null; any other value emits nothing.
 */
package app.calling.dialog

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The calls of each calling screen state.
 */
class CallingFlow(private val upstream: StateFlow<Any?>) : Flow<CallingUiState.CallingState?> {
    override suspend fun collect(collector: FlowCollector<CallingUiState.CallingState?>) {
        // Never completes on its own, since StateFlow collection runs until it is cancelled.
        upstream.collect { value ->
            if (value is CallingUiState) collector.emit(value.calling)
        }
    }
}
