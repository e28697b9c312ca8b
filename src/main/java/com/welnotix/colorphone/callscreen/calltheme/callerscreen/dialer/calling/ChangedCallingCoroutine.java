/*
 * Copies each emitted CallingUiState.CallingState into the view model's UI state. invoke builds a
 * fresh instance through create, which stores the value in scope, and then runs invokeSuspend at
 * once. invokeSuspend reads the current state, passes it through withDefaultState, and copies it
 * with the new calling state. It hands that copy to updateUiState. The body has no suspension
 * point, so each call finishes in one pass.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel$initHandleChangedCalling$2", f = "CallingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangedCallingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the emitted value; invokeSuspend casts it back to a CallingState.
    public Object scope;
    public final CallingViewModel viewModel;

    public ChangedCallingCoroutine(CallingViewModel callingViewModel, Continuation<? super ChangedCallingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = callingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ChangedCallingCoroutine changedCallingCoroutine = new ChangedCallingCoroutine(this.viewModel, (Continuation) continuation);
        changedCallingCoroutine.scope = value;
        return (Continuation<Unit>) (Continuation) changedCallingCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value of any other type fails the cast here, before the UI state is read.
        return ((ChangedCallingCoroutine) (Object) create((CallingUiState.CallingState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CallingUiState.CallingState callingState = (CallingUiState.CallingState) this.scope;
        CallingViewModel callingViewModel = this.viewModel;
        Object value = callingViewModel.getUiState().getValue();
        // A current value that is not a CallingUiState becomes null rather than a failed cast.
        // Only callingState is new; the trailing constant is the copy$default mask that picks
        // which of the literal arguments apply.
        callingViewModel.updateUiState(CallingUiState.copy$default(CallingViewModel.withDefaultState(callingViewModel, (CallingUiState) (!(value instanceof CallingUiState) ? null : value)), false, false, 0, false, callingState, 95));
        return Unit.INSTANCE;
    }
}
