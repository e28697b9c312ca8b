/*
 * Takes a call duration event and reads the view model's current UI state. It rebuilds the call
 * layout in the same form, passing each entity through CallingViewModel.mergeCallDuration, and
 * stores a copy in which only calling changes.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import app.calling.flow.CallDurationChanged;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies a CallDurationChanged by merging it into every call entity on screen, active and held
 * alike. Each event runs to completion in one pass, as in the audio route handler.
 */
@DebugMetadata(
        c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel$initHandleChangedCallDuration$2",
        f = "CallingViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HandleChangedCallDuration extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled by create with the event for this run; invokeSuspend casts it back.
    public Object event;
    public final CallingViewModel viewModel;

    public HandleChangedCallDuration(CallingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HandleChangedCallDuration handler = new HandleChangedCallDuration(viewModel, completion);
        handler.event = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CallDurationChanged, so any other event type throws ClassCastException
        // before the state is read.
        return ((HandleChangedCallDuration) (Object) this.create((CallDurationChanged) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CallDurationChanged change = (CallDurationChanged) this.event;
        CallingViewModel model = this.viewModel;
        Object value = model.getUiState().getValue();
        // Stays null when calling is null, so with no layout the stored state also has none.
        CallingUiState.CallingState updatedCalling = null;
        Object currentState = null;
        if (value instanceof CallingUiState) {
            currentState = value;
        }

        CallingUiState state = CallingViewModel.withDefaultState(model, (CallingUiState) currentState);
        CallingUiState.CallingState calling = state.calling;
        // CallingState is sealed, so these two branches cover every non-null layout.
        if (calling instanceof CallingUiState.CallingState.SingleCall) {
            CallingUiState.CallEntity active = CallingViewModel
                    .mergeCallDuration(((CallingUiState.CallingState.SingleCall) calling).active, change);
            updatedCalling = new CallingUiState.CallingState.SingleCall(active);
        } else if (calling instanceof CallingUiState.CallingState.TwoCall) {
            CallingUiState.CallEntity currentActive = ((CallingUiState.CallingState.TwoCall) calling).active;
            CallingUiState.CallEntity updatedHold = null;
            CallingUiState.CallEntity active = CallingViewModel.mergeCallDuration(currentActive, change);
            CallingUiState.CallEntity hold = ((CallingUiState.CallingState.TwoCall) calling).hold;
            // active is always merged, while a null hold stays null and never reaches
            // mergeCallDuration.
            if (hold != null) {
                updatedHold = CallingViewModel.mergeCallDuration(hold, change);
            }

            updatedCalling = new CallingUiState.CallingState.TwoCall(active, updatedHold);
        }

        // Mask 95 keeps every field except calling, which takes updatedCalling; the false, false,
        // 0 and false arguments fill kept slots and are ignored.
        model.updateUiState(CallingUiState.copy$default(state, false, false, 0, false, updatedCalling, 95));
        return Unit.INSTANCE;
    }
}
