/*
 * Takes an audio route event, reads the view model's current UI state, and stores a copy in which
 * only audioChanging and audioRouterId come from the event.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import app.calling.flow.AudioRouterChanged;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies an AudioRouterChanged to the view model state. Each invoke builds a fresh instance holding
 * the event and runs it at once, since invokeSuspend has no suspension point.
 */
@DebugMetadata(
        c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel$initHandleChangedAudioRouter$1",
        f = "CallingViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HandleChangedAudioRouter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled by create with the event for this run; invokeSuspend casts it back.
    public Object event;
    public final CallingViewModel viewModel;

    public HandleChangedAudioRouter(CallingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HandleChangedAudioRouter handler = new HandleChangedAudioRouter(viewModel, completion);
        handler.event = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to AudioRouterChanged, so any other event type throws ClassCastException
        // before the state is read.
        return ((HandleChangedAudioRouter) (Object) this.create((AudioRouterChanged) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result holds a failure; invoke always passes Unit.INSTANCE, so on that
        // path it passes.
        ResultKt.throwOnFailure(result);
        AudioRouterChanged change = (AudioRouterChanged) this.event;
        CallingViewModel model = this.viewModel;
        Object value = model.getUiState().getValue();
        Object currentState = null;
        // A value of any other type, or null, reaches withDefaultState as null.
        if (value instanceof CallingUiState) {
            currentState = value;
        }

        CallingUiState state = CallingViewModel.withDefaultState(model, (CallingUiState) currentState);
        // Under mask 115 the false and null arguments fill kept slots and are ignored.
        model.updateUiState(CallingUiState.copy$default(state, false, change.audioChanging, change.audioRouterId, false, (CallingUiState.CallingState) null, 115));
        return Unit.INSTANCE;
    }
}
