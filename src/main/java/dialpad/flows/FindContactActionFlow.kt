/*
 * Narrows a flow of dial pad actions to FindContact actions. Each collection wraps the downstream
 * collector in a filter that forwards matching actions in upstream order.
 */
package dialpad.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the FindContact actions of the upstream flow.
class FindContactActionFlow(private val upstream: Flow<DialPadAction>) :
    Flow<DialPadAction.FindContact> {
    override suspend fun collect(collector: FlowCollector<DialPadAction.FindContact>) {
        upstream.collect(FindContactActionCollector(collector))
    }

    private class FindContactActionCollector(
        private val downstream: FlowCollector<DialPadAction.FindContact>
    ) : FlowCollector<DialPadAction> {
        override suspend fun emit(value: DialPadAction) {
            // Every other action is dropped without any emission.
            if (value is DialPadAction.FindContact) {
                downstream.emit(value)
            }
        }

    }
}
