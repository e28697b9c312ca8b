/*
 * Drives the app's CallService in the way system telecom would. The constructor resets
 * CallManager's shared state, gives the service its Phone and swaps the in-call adapter's binder
 * for a recording proxy. addCall, end and setState then feed parcelled calls and state changes in,
 * and each one drains the main looper before returning, so the app's callbacks have run before the
 * test checks anything. Because CallManager's state outlives a test, each test builds a fresh
 * Telecom before adding calls.
 */
package calling

import android.content.ComponentName
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.ParcelableCall
import android.telecom.PhoneAccountHandle
import calls.CallManager
import com.android.internal.telecom.IInCallAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import service.CallService
import java.lang.reflect.Proxy

/**
 * The phone for the calling tests: the app's in-call service under Robolectric's shadow, with
 * calls added as telecom adds them, and every request a call makes to telecom written down.
 */
class Telecom {
    /** Telecom requests as "method:callId:args", e.g. "answerCall:id1:0". */
    val requests = mutableListOf<String>()
    val service: CallService = Robolectric.setupService(CallService::class.java)

    init {
        // CallManager is reached without an instance, so its calls, current call and listener
        // would otherwise carry over from an earlier test.
        CallManager.allCalls.clear()
        CallManager.stateCall = null
        CallManager.listener = null
        // Invoked by reflection so that the service holds the Phone read from its mPhone field on
        // the next line.
        ReflectionHelpers.callInstanceMethod<Any>(shadowOf(service), "setPhone")
        val phone = ReflectionHelpers.getField<android.telecom.Phone>(service, "mPhone")
        // As telecom's adapter set-up does, the service hears of the phone's calls.
        phone.addListener(ReflectionHelpers.getField(service, "mPhoneListener"))
        val adapter = ReflectionHelpers.getField<InCallAdapter>(phone, "mInCallAdapter")
        // A dynamic proxy stands in for IInCallAdapter. Every method except asBinder is recorded
        // as its name followed by its args, joined by colons, and the proxy returns null. A method
        // with no args gives args null and is recorded as, for example, "name:".
        val recorder = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            if (method.name != "asBinder") requests.add(method.name + ":" + (args ?: emptyArray()).joinToString(":"))
            null
        }
        // Replacing mAdapter inside the Phone's InCallAdapter sends the requests the app makes
        // through its Call objects to the recorder.
        ReflectionHelpers.setField(adapter, "mAdapter", recorder)
    }

    /**
     * connectedSecondsAgo above zero sets the connect time that far before now; for example, 30
     * gives the current time minus 30000 ms. Zero or less leaves the connect time at 0.
     */
    fun addCall(id: String, number: String, state: Int, connectedSecondsAgo: Long = 0, account: PhoneAccountHandle? = null,
                properties: Int = 0, capabilities: Int = 0, children: List<String> = emptyList(), parent: String? = null): Call {
        val parcel = ParcelableCall.ParcelableCallBuilder()
            .setId(id).setState(state).setHandle(Uri.fromParts("tel", number, null))
            .setConnectTimeMillis(if (connectedSecondsAgo > 0) System.currentTimeMillis() - connectedSecondsAgo * 1000 else 0)
            .setAccountHandle(account).setProperties(properties).setCapabilities(capabilities)
            .setChildCallIds(children).setParentCallId(parent).setConferenceableCallIds(emptyList())
            .createParcelableCall()
        shadowOf(service).addCall(parcel)
        idle()
        // The call is found by number, not id, so with two calls on one number the first is
        // returned. first() throws if the service never put the call into CallManager.
        return CallManager.allCalls.first { it.details.handle?.schemeSpecificPart == number }
    }

    /** Telecom disconnects the call and, once its callbacks have heard it, removes it. */
    fun end(id: String, number: String) {
        val parcel = ParcelableCall.ParcelableCallBuilder()
            .setId(id).setState(Call.STATE_DISCONNECTED).setHandle(Uri.fromParts("tel", number, null))
            .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
            .createParcelableCall()
        // The disconnected parcel is posted straight to the service's mHandler, and idle then runs
        // it together with the callbacks it sets off.
        ReflectionHelpers.getField<android.os.Handler>(service, "mHandler").obtainMessage(3, parcel).sendToTarget()
        idle()
    }

    /** Telecom reports a new state for the call. */
    fun setState(call: Call, state: Int) {
        // The shadow's state is set before the change is fired, so listeners that read the call's
        // state see the new value.
        shadowOf(call).setState(state)
        shadowOf(call).triggerStateChanged(state)
        idle()
    }

    companion object {
        /**
         * Runs every task that is due on the main looper; the methods above call it after each
         * change.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * PhoneAccountHandle equality compares the component and the id, so two calls with the
         * same id give equal handles.
         */
        fun account(id: String) = PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), id)
    }
}
