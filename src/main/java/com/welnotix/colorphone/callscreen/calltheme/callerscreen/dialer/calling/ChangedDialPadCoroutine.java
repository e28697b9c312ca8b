/*
 * Copies each emitted DialPadChange into the view model's UI state. invoke builds a new instance
 * with the change stored in scope and then runs invokeSuspend directly. invokeSuspend takes the
 * current UI state, passes it through withDefaultState, and writes back a copy carrying the
 * change's visible flag. Nothing suspends, so the update is done before invoke returns.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.calling.flow.DialPadChange;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel$initHandleChangedDialPad$1", f = "CallingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangedDialPadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the DialPadChange given to create for this one run.
    public Object scope;
    public final CallingViewModel viewModel;

    public ChangedDialPadCoroutine(CallingViewModel callingViewModel, Continuation<? super ChangedDialPadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = callingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ChangedDialPadCoroutine changedDialPadCoroutine = new ChangedDialPadCoroutine(this.viewModel, (Continuation) continuation);
        changedDialPadCoroutine.scope = value;
        return (Continuation<Unit>) (Continuation) changedDialPadCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The new instance, not this one, does the work, so each emission gets its own scope
        // value.
        return ((ChangedDialPadCoroutine) (Object) create((DialPadChange) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, so this check does not throw on that path.
        ResultKt.throwOnFailure(result);
        DialPadChange dialPadChange = (DialPadChange) this.scope;
        CallingViewModel callingViewModel = this.viewModel;
        Object value = callingViewModel.getUiState().getValue();
        // Only dialPadChange.visible comes from the event; the mask 111 tells copy$default which
        // literal arguments to ignore. A non-CallingUiState current value is passed on as null.
        callingViewModel.updateUiState(CallingUiState.copy$default(CallingViewModel.withDefaultState(callingViewModel, (CallingUiState) (!(value instanceof CallingUiState) ? null : value)), false, false, 0, dialPadChange.visible, null,
                111));
        return Unit.INSTANCE;
    }
}
