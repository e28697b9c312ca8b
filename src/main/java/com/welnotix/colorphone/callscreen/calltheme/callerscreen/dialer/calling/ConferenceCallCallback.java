package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import android.telecom.Call;

import java.util.Objects;

import calls.CallHelper;
import calls.CallManager;

import app.calling.dialog.CallingDialogFragment;

/**
 * Dialog actions on listed calls. Removing (the reject button) disconnects the call by id, and
 * selecting (the split button) splits the first call with a matching id out of its conference.
 */
public final class ConferenceCallCallback implements CallingDialogFragment.CallActionListener {
    @Override
    public final void onCallRemoved(CallingUiState.CallEntity entity) {
        CallManager.Companion.disconnectCall(entity.callId);
    }

    @Override
    public final void onCallSelected(CallingUiState.CallEntity entity) {
        String callId = entity.callId;
        Call selectedCall = null;
        for (Object item : CallManager.allCalls) {
            Call call = (Call) item;
            if (Objects.equals(CallHelper.getCallId(call), callId)) {
                selectedCall = call;
                break;
            }
        }
        // When no call id matches, nothing is split and no error is raised.
        if (selectedCall != null) {
            selectedCall.splitFromConference();
        }
    }
}
