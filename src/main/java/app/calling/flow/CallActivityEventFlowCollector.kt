/*
 * Reacts to each calling state by acting on the activity according to the active call's state,
 * then emits whether that call is ringing. Whether the state is SingleCall or TwoCall, only the
 * active call is inspected.
 */
package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallbackRequester
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.PermissionRequester
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.PhoneAccountSelector
import android.telecom.Call
import app.view.layout.AppDialogs
import handler.DelayedHandler
import kotlinx.coroutines.flow.FlowCollector

class CallActivityEventFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val activity: CallingActivity
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val calling = value as CallingUiState.CallingState
        // Both variants expose an active call, so any other call in a TwoCall is not looked at
        // here.
        val call = when (calling) {
            is CallingUiState.CallingState.SingleCall -> calling.active
            is CallingUiState.CallingState.TwoCall -> calling.active
        }

        // callState holds android.telecom.Call state values
        when (call.callState) {
            Call.STATE_DISCONNECTED -> CallingActivity.handleCallDisconnected(activity)

            Call.STATE_ACTIVE -> {
                val delayedHandler = activity.delayedHandlerLazy.value as DelayedHandler
                // Removing the pending refresh before resetting tickCount and reposting at zero
                // delay means repeated ACTIVE states restart a single refresh from zero instead of
                // stacking tasks.
                delayedHandler.removeCallbacks(delayedHandler.refreshTask)
                delayedHandler.tickCount = 0
                delayedHandler.postDelayed(delayedHandler.refreshTask, 0L)
            }

            Call.STATE_SELECT_PHONE_ACCOUNT -> {
                // The account dialog is shown only when the call has a contact; otherwise this
                // state does nothing.
                call.callContact?.let {
                    AppDialogs.show(
                        activity,
                        activity.intent,
                        it.phoneNumber,
                        PermissionRequester(activity),
                        PhoneAccountSelector(call),
                        CallbackRequester(activity)
                    )
                }
            }
        }

        // Emitted for every state, including those handled above, so ACTIVE or DISCONNECTED give
        // false.
        collector.emit(call.callState == Call.STATE_RINGING)
    }
}
