/*
 * Turns each button on the in-call screen into an action. Microphone, dial pad and the plain
 * speaker toggle read the activity's current CallingUiState and send the opposite value as an
 * event on its event channel, treating a missing state as all flags off. Hold, swap and merge act
 * directly on the android.telecom Call objects kept in CallManager. Add call, manage calls and the
 * Bluetooth route choice open another screen, and each of these first sets AppManager's
 * screenState.openingInnerScreen to true.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;

import androidx.fragment.app.FragmentManager;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingCallInfoView;

import java.util.ArrayList;
import java.util.List;

import app.AppManager;
import app.AppErrors;

import audio.AudioRoute;

import calls.CallHelper;
import calls.CallManager;

import app.calling.dialog.RouteDialogFragment;
import app.calling.dialog.CallingDialogFragment;

import app.calling.flow.AudioRouteCallback;
import app.calling.flow.AudioRouterChanged;
import app.calling.flow.DialPadChange;
import app.calling.flow.MicrophoneChange;
import app.calling.flow.SearchContactResultCallback;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CallingCallInfoListener implements CallingCallInfoView.CallInfoListener {
    /**
     * Supplies the UI state and event channel for the toggles, hosts both dialogs, and is the
     * parent of the contact search launch.
     */
    public final CallingActivity activity;

    public CallingCallInfoListener(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEndCall() {
        CallingActivity.endCall(activity);
    }

    @Override
    public final void onMicrophoneToggle() {
        CallingUiState state = activity.getUiState();
        // A null state reads as microphone on, so the first press sends MicrophoneChange(true).
        boolean isMicrophoneOff = state != null && state.isMicrophoneOff;
        activity.getEventChannel().send(new MicrophoneChange(!isMicrophoneOff));
    }

    @Override
    public final void onAddCall() {
        // Opens the contact search to pick a number; shows an error when it cannot be opened
        try {
            AppManager.Companion.getInstance().prepareInnerScreen();
            // The flag is set before the launch and the catch block does not reset it, so it stays
            // true when startForResult throws.
            AppManager.Companion.getInstance().screenState.openingInnerScreen = true;
            Intent intent = new Intent(activity, SearchContactAct.class);
            // FLAG_ACTIVITY_NO_HISTORY keeps the search screen off the back stack once the user
            // leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtra("IS_SELECTED_TYPE", true);
            intent.putExtra("ON_FOCUS_INPUT", false);
            // The picked result is delivered to SearchContactResultCallback, which is bound to
            // this activity.
            activity.startForResult(intent, new SearchContactResultCallback(activity));
        } catch (Throwable e) {
            // Any Throwable, including one from AppManager, is reported through AppErrors with
            // code -101.
            AppErrors.show(activity, -101);
        }
    }

    @Override
    public final void onSwapCalls() {
        Call firstHoldCall = null;
        ArrayList calls = CallManager.allCalls;
        // With fewer than two calls nothing happens. Otherwise the first call in allCalls whose
        // state is STATE_HOLDING is unheld, and the other call is not touched here. Example: calls
        // [active, holding] unholds the second; [active, active] does nothing.
        if (calls.size() > 1) {
            for (Object item : calls) {
                Call call = (Call) item;
                if (CallHelper.getCallState(call) == Call.STATE_HOLDING) {
                    firstHoldCall = call;
                    break;
                }
            }
            if (firstHoldCall != null) {
                firstHoldCall.unhold();
            }
        }
    }

    @Override
    public final void onMergeCalls() {
        // With no current call, as just after the last one ended, nothing happens. Conferenceable
        // calls take precedence. A merge is tried only when the call reports
        // CAPABILITY_MERGE_CONFERENCE; otherwise nothing happens.
        if (CallManager.stateCall == null) {
            return;
        }
        List<Call> conferenceableCalls = CallManager.stateCall
                .getConferenceableCalls();
        // The emptiness check guards first(), which throws NoSuchElementException on an empty
        // list; with several candidates only the first is conferenced.
        if(!conferenceableCalls.isEmpty()) {
            CallManager.stateCall
                    .conference(CollectionsKt.first(conferenceableCalls));
        } else {
            if ((CallManager.stateCall.getDetails().getCallCapabilities() &
                    Call.Details.CAPABILITY_MERGE_CONFERENCE) != 0) {
                CallManager.stateCall.mergeConference();
            }
        }
    }

    @Override
    public final void onHoldToggle() {
        Integer currentState = CallManager.Companion.getState();
        // Only STATE_HOLDING leads to unhold; any other value, or a null state, leads to hold.
        // Both branches re-read stateCall and do nothing if it is null, so pressing with no call
        // has no effect.
        if(currentState != null && currentState == Call.STATE_HOLDING) {
            Call stateCall = CallManager.stateCall;
            if (stateCall != null) {
                stateCall.unhold();
            }
        } else {
            Call stateCall = CallManager.stateCall;
            if (stateCall != null) {
                stateCall.hold();
            }
        }

    }

    @Override
    public final void onShowDialPad() {
        CallingUiState state = activity.getUiState();
        // Same rule as the microphone: a null state sends DialPadChange(true).
        boolean showDialPad = state != null && state.showDialPad;
        activity.getEventChannel().send(new DialPadChange(!showDialPad));
    }

    @Override
    public final void onManageCalls() {
        AppManager.Companion.getInstance().screenState.openingInnerScreen = true;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // ConferenceCallCallback has no fields, so creating a new one on each press carries no
        // state over.
        ConferenceCallCallback callback = new ConferenceCallCallback();
        // A live dialog instance is reused with only its listener replaced. Otherwise a new one is
        // stored in the static instance and passed to show().
        CallingDialogFragment dialog = CallingDialogFragment.instance;
        if (dialog != null) {
            dialog.listener = callback;
        } else {
            CallingDialogFragment newDialog = new CallingDialogFragment();
            CallingDialogFragment.instance = newDialog;
            newDialog.listener = callback;
            newDialog.show(supportFragmentManager, CallingDialogFragment.class.getName());
        }
    }

    @Override
    public final void onSpeakerToggle() {
        AudioRoute[] audioRoutes = CallManager.Companion.getAudioRoutes();
        // When Bluetooth is among the available routes, the user chooses a route in
        // RouteDialogFragment, which is reused through its static instance as in onManageCalls.
        // Otherwise the button flips the route directly, with no dialog.
        if (ArraysKt.contains(audioRoutes, AudioRoute.BLUETOOTH)) {
            AppManager.Companion.getInstance().screenState.openingInnerScreen = true;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            AudioRouteCallback callback = new AudioRouteCallback(activity);
            RouteDialogFragment dialog = RouteDialogFragment.instance;
            if (dialog != null) {
                dialog.listener = callback;
            } else {
                RouteDialogFragment newDialog = new RouteDialogFragment();
                RouteDialogFragment.instance = newDialog;
                newDialog.listener = callback;
                newDialog.show(supportFragmentManager, RouteDialogFragment.class.getName());
            }
        } else {
            CallingUiState state = activity.getUiState();
            // ROUTE_SPEAKER becomes ROUTE_WIRED_OR_EARPIECE; any other id, or a null state,
            // becomes ROUTE_SPEAKER. Example: with the earpiece id stored, a press sends
            // ROUTE_SPEAKER; once the state holds ROUTE_SPEAKER, the next press sends
            // ROUTE_WIRED_OR_EARPIECE.
            int audioRouteId = state == null || state.audioRouterId != CallAudioState.ROUTE_SPEAKER ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE;
            activity.getEventChannel().send(new AudioRouterChanged(true, audioRouteId));
        }
    }
}
