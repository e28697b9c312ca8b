/*
 * Reduces the upstream calling-state stream to its showDialPad flag, one Boolean per state,
 * through a collector that wraps the downstream one when collect is called.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each calling UI state to whether the dial pad is shown.
 */
class DialPadVisibilityFlow constructor(
    private val upstream: CallingUiStateFlow
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DialPadVisibilityCollector(collector))
    }

    private class DialPadVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<CallingUiState> {

        override suspend fun emit(value: CallingUiState) {
            // Repeated equal values pass straight through, because nothing here filters out
            // duplicates.
            collector.emit(value.showDialPad)
        }
    }
}
