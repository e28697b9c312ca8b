/*
 * Holds the process-wide call list in static fields. The in-call service feeds onCallAdded and
 * onCallRemoved, and every change to a registered call runs update. update picks the primary call
 * into stateCall, builds a CallingState from it and any second top-level call, and passes that
 * state to listener. The open calling screen sets and clears that listener. Other methods act on
 * stateCall or look calls up by the hex id from CallHelper.
 */
package calls;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import audio.AudioRoute;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the calls the in-call service reports and tells the open calling screen of each change as
 * a CallingState.
 */
public final class CallManager {
    /**
     * Manager's instance methods read and write the static fields below, so Companion is the
     * single entry point.
     */
    public static final Manager Companion = new Manager();
    /**
     * Holds every reported call, conference members included; topLevelCalls filters out the ones
     * with a parent.
     */
    public static final ArrayList<Call> allCalls = new ArrayList<>();
    /** The call the screen shows first: the first call neither on hold nor disconnected. */
    public static Call stateCall;
    /**
     * Null until set from outside; audio routes and the sim index fall back when it is null.
     */
    public static InCallService inCallService;
    /** The calling screen's updater, while a screen is open. */
    public static Function1<CallingUiState.CallingState, ?> listener;

    /**
     * One shared callback serves every call; each event recomputes the whole state rather than
     * reacting only to the changed call.
     */
    private static final Call.Callback callCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            Companion.update();
        }

        @Override
        public void onDetailsChanged(Call call, Call.Details details) {
            Companion.update();
        }

        @Override
        public void onChildrenChanged(Call call, List<Call> children) {
            Companion.update();
        }

        @Override
        public void onConferenceableCallsChanged(Call call, List<Call> conferenceableCalls) {
            Companion.update();
        }
    };

    public static final class Manager {

        public final void onCallAdded(Call call) {
            allCalls.add(call);
            // The call is registered after it is added to the list, so its first event already
            // finds it there.
            call.registerCallback(callCallback);
            update();
        }

        public final void onCallRemoved(Call call) {
            allCalls.remove(call);
            // Unregistering stops events from a call that is no longer in the list.
            call.unregisterCallback(callCallback);
            update();
        }

        /**
         * Picks the current call again and hands the new state to the screen: a disconnected call
         * only when no other call is left. With no call left the screen keeps the last state it got.
         */
        public final void update() {
            // Example: top-level calls A holding and B active. No primary counts as disconnected,
            // so A is taken first; A is holding and B is not disconnected, so B replaces it. With
            // A active and B holding, A stays, because an active primary is never replaced.
            Call primary = null;
            for (Call call : topLevelCalls()) {
                int primaryState = primary == null ? Call.STATE_DISCONNECTED : CallHelper.getCallState(primary);
                if (primaryState == Call.STATE_DISCONNECTED
                        || primaryState == Call.STATE_HOLDING && CallHelper.getCallState(call) != Call.STATE_DISCONNECTED) {
                    primary = call;
                }
            }
            // Set before getCallingState runs, because getCallingState reads stateCall.
            stateCall = primary;
            // Read once into a local so the null check and the call use the same value.
            Function1<CallingUiState.CallingState, ?> updater = listener;
            CallingUiState.CallingState state = getCallingState();
            if (updater != null && state != null) {
                updater.invoke(state);
            }
        }

        public final Integer getState() {
            Call call = stateCall;
            return call == null ? null : CallHelper.getCallState(call);
        }

        /**
         * The routes the call's audio can take now; without the service only the earpiece and the
         * speaker.
         */
        public final AudioRoute[] getAudioRoutes() {
            InCallService service = inCallService;
            CallAudioState audioState = service != null ? service.getCallAudioState() : null;
            // Example: with no audio state the mask is earpiece plus speaker, so only the routes
            // whose bit is in that mask survive the filter below.
            int mask = audioState != null ? audioState.getSupportedRouteMask() : CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER;
            ArrayList<AudioRoute> routes = new ArrayList<>();
            // Routes keep the order of AudioRoute.values(), and a route whose getRoute is 0 never
            // passes the mask test.
            for (AudioRoute route : AudioRoute.values()) {
                if ((mask & route.getRoute()) != 0) {
                    routes.add(route);
                }
            }
            return routes.toArray(new AudioRoute[0]);
        }

        public final void disconnectCall(String callId) {
            // Iterates a copy, so the loop is not disturbed if allCalls changes while calls are
            // being disconnected. Every call with a matching id is disconnected, not just the
            // first.
            for (Call call : new ArrayList<>(allCalls)) {
                if (Objects.equals(CallHelper.getCallId(call), callId)) {
                    call.disconnect();
                }
            }
        }

        /**
         * Rejects the current call while it rings; otherwise hangs it up.
         */
        public final void decline() {
            Call call = stateCall;
            if (call == null) {
                return;
            }
            if (CallHelper.getCallState(call) == Call.STATE_RINGING) {
                // The false and null mean the reject sends no text message.
                call.reject(false, null);
            } else {
                call.disconnect();
            }
        }

        public final Call findCall(String callId) {
            // Returns the first match or null; unlike disconnectCall, this walks the live list.
            for (Call call : allCalls) {
                if (Objects.equals(CallHelper.getCallId(call), callId)) {
                    return call;
                }
            }
            return null;
        }

        /**
         * The current call, and the other call beside it if there is one. Conference members show
         * only inside their conference.
         */
        public final CallingUiState.CallingState getCallingState() {
            // stateCall is null when update found no top-level call, and the screen then gets no
            // state.
            Call primary = stateCall;
            if (primary == null) {
                return null;
            }
            Call second = null;
            // The first top-level call other than the primary becomes the second; with three or
            // more calls the rest are left out.
            for (Call call : topLevelCalls()) {
                if (call != primary) {
                    second = call;
                    break;
                }
            }
            if (second == null) {
                return new CallingUiState.CallingState.SingleCall(toCallEntity(primary));
            }
            return new CallingUiState.CallingState.TwoCall(toCallEntity(primary), toCallEntity(second));
        }

        /**
         * The conference lists its members as children; a member does not point back at its
         * conference, so the entities never refer to each other both ways.
         */
        public final CallingUiState.CallEntity toCallEntity(Call call) {
            // Details may be null, so every read below falls back: empty strings for handle and
            // phone, 0 duration, not a conference, and sim -1.
            Call.Details details = call.getDetails();
            Uri handle = details != null ? details.getHandle() : null;
            String phone = CallHelper.getPhoneNumber(handle);
            int duration = 0;
            if (details != null && details.getConnectTimeMillis() > 0) {
                // Whole seconds since connect; for example, a call connected 90,500 ms ago gives
                // 90. max turns a negative difference, such as one after a clock set back, into 0.
                duration = (int) Math.max(0L, (System.currentTimeMillis() - details.getConnectTimeMillis()) / 1000L);
            }
            // Children are read only for a conference; for any other call the list stays null
            // rather than empty.
            boolean isConference = details != null && details.hasProperty(Call.Details.PROPERTY_CONFERENCE);
            ArrayList<CallingUiState.CallEntity> children = null;
            if (isConference) {
                children = new ArrayList<>();
                for (Call child : call.getChildren()) {
                    children.add(toCallEntity(child));
                }
            }
            // The id here is the same hex string that disconnectCall and findCall match on.
            return new CallingUiState.CallEntity(CallHelper.getCallId(call), handle != null ? handle.toString() : "", phone != null ? phone : "",
                    duration, CallHelper.getCallState(call), null, simIndex(details), children, null, isConference);
        }

        /**
         * 0-based place of the call's account among the call-capable accounts, or -1 when unknown.
         */
        private int simIndex(Call.Details details) {
            PhoneAccountHandle account = details != null ? details.getAccountHandle() : null;
            InCallService service = inCallService;
            if (account == null || service == null) {
                return -1;
            }
            try {
                // Any failure while getting the accounts, such as a missing permission, becomes
                // -1, the same as an unknown account.
                TelecomManager telecomManager = service.getSystemService(TelecomManager.class);
                // indexOf gives -1 when the account is not in the list, matching the unknown case.
                return telecomManager.getCallCapablePhoneAccounts().indexOf(account);
            } catch (Throwable e) {
                return -1;
            }
        }

        /**
         * Builds a new list on each call, so callers iterate a snapshot rather than allCalls
         * itself.
         */
        private List<Call> topLevelCalls() {
            ArrayList<Call> calls = new ArrayList<>();
            for (Call call : allCalls) {
                if (call.getParent() == null) {
                    calls.add(call);
                }
            }
            return calls;
        }
    }
}
