/*
 * Copies each emitted MicrophoneChange into the view model's UI state. invoke creates a new
 * instance holding the change in scope and runs invokeSuspend immediately. invokeSuspend reads the
 * current UI state, normalizes it with withDefaultState, and stores a copy whose muted field comes
 * from the event. The body never suspends, so one invoke call does the whole update.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.calling.flow.MicrophoneChange;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel$initHandleChangedMicrophone$1", f = "CallingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangedMicrophoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the MicrophoneChange in create; read once in invokeSuspend.
    public Object scope;
    public final CallingViewModel viewModel;

    public ChangedMicrophoneCoroutine(CallingViewModel callingViewModel, Continuation<? super ChangedMicrophoneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = callingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ChangedMicrophoneCoroutine changedMicrophoneCoroutine = new ChangedMicrophoneCoroutine(this.viewModel, (Continuation) continuation);
        changedMicrophoneCoroutine.scope = value;
        return (Continuation<Unit>) (Continuation) changedMicrophoneCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The emitted value must be a MicrophoneChange or this cast throws.
        return ((ChangedMicrophoneCoroutine) (Object) create((MicrophoneChange) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MicrophoneChange microphoneChange = (MicrophoneChange) this.scope;
        CallingViewModel callingViewModel = this.viewModel;
        Object value = callingViewModel.getUiState().getValue();
        // The event's muted flag is the first argument. The mask 125 selects which of the
        // remaining literals copy$default ignores, and null stands in for a current value that is
        // not a CallingUiState.
        callingViewModel.updateUiState(CallingUiState.copy$default(CallingViewModel.withDefaultState(callingViewModel, (CallingUiState) (!(value instanceof CallingUiState) ? null : value)), microphoneChange.muted, false, 0, false, null,
                125));
        return Unit.INSTANCE;
    }
}
