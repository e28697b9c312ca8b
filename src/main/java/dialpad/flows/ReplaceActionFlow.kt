/*
 * Filters a DialPadAction flow down to Replace actions by wrapping the collector, so filtering
 * runs in the collector's coroutine with no buffer.
 */
package dialpad.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Replace actions of the upstream flow.
class ReplaceActionFlow(private val upstream: Flow<DialPadAction>) :
    Flow<DialPadAction.Replace> {
    /**
     * Each collect call starts a new collection of upstream, so every collector gets the whole
     * sequence on its own.
     */
    override suspend fun collect(collector: FlowCollector<DialPadAction.Replace>) {
        upstream.collect(ReplaceActionCollector(collector))
    }

    /**
     * Downstream's emit runs inside upstream's emit, so a slow collector slows upstream rather
     * than queueing actions.
     */
    private class ReplaceActionCollector(
        private val downstream: FlowCollector<DialPadAction.Replace>
    ) : FlowCollector<DialPadAction> {
        override suspend fun emit(value: DialPadAction) {
            // Any other action is dropped without reaching downstream.
            if (value is DialPadAction.Replace) {
                downstream.emit(value)
            }
        }
    }


}
