/*
 * Filters a DialPadAction flow down to Delete actions by wrapping the collector, so filtering runs
 * in the collector's coroutine with no buffer.
 */
package dialpad.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Delete actions of the upstream flow.
class DeleteActionFlow(private val upstream: Flow<DialPadAction>) :
    Flow<DialPadAction.Delete> {
    /**
     * Each collect call collects upstream afresh, so nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<DialPadAction.Delete>) {
        upstream.collect(DeleteActionCollector(collector))
    }

    /**
     * Downstream's emit runs inside upstream's emit, so a slow collector slows upstream rather
     * than queueing actions.
     */
    private class DeleteActionCollector(
        private val downstream: FlowCollector<DialPadAction.Delete>
    ) : FlowCollector<DialPadAction> {
        override suspend fun emit(value: DialPadAction) {
            // Any other action is dropped without reaching downstream.
            if (value is DialPadAction.Delete) {
                downstream.emit(value)
            }
        }
    }
}
