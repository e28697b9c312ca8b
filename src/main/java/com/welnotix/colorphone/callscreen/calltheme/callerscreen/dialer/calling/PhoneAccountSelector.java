/*
 * Receives the user's phone account choice for the call held as CallManager.stateCall. A non-null
 * account with a current call is passed to phoneAccountSelected without making it the default.
 * Otherwise, whether the choice is null or there is no current call, the call named by the
 * entity's callId is disconnected.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

import calls.CallManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneAccountSelector extends Lambda implements Function1 {
    public final CallingUiState.CallEntity entity;

    public PhoneAccountSelector(CallingUiState.CallEntity entity) {
        super(1);
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object p1) {
        PhoneAccountHandle account = (PhoneAccountHandle) p1;
        boolean handled = false;
        if (account != null) {
            Call stateCall = CallManager.stateCall;
            if (stateCall != null) {
                stateCall.phoneAccountSelected(account, false);
                handled = true;
            }
        }
        if (!handled) {
            CallManager.Companion.disconnectCall(entity.callId);
        }
        return Unit.INSTANCE;
    }
}
