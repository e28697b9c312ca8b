/*
 * Turns each calling state from CallActiveInfoAltFlow into a ringing flag, passing the activity to
 * CallActivityEventFlowCollector, which also acts on the active call's state.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallActivityEventFlow(private val upstream: CallActiveInfoAltFlow, private val activity: CallingActivity) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CallActivityEventFlowCollector(collector, activity))
    }
}
