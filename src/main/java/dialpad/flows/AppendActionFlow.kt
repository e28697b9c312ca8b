/*
 * Filters a DialPadAction flow down to Append actions by wrapping the collector, so filtering runs
 * in the collector's coroutine with no buffer.
 */
package dialpad.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Append actions of the upstream flow.
class AppendActionFlow(private val upstream: Flow<DialPadAction>) :
    Flow<DialPadAction.Append> {
    /**
     * Each collect call collects upstream afresh, so nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<DialPadAction.Append>) {
        upstream.collect(AppendActionCollector(collector))
    }

    /**
     * Downstream's emit runs inside upstream's emit, so a slow collector slows upstream rather
     * than queueing actions.
     */
    private class AppendActionCollector(
        private val downstream: FlowCollector<DialPadAction.Append>
    ) : FlowCollector<DialPadAction> {
        override suspend fun emit(value: DialPadAction) {
            // Any other action is dropped without reaching downstream.
            if (value is DialPadAction.Append) {
                downstream.emit(value)
            }
        }
    }


}
