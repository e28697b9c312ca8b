/*
 * Coroutine body that handles one ChangeDragging event by replacing only the dragging flag in the
 * view model's UI state. invoke builds a fresh instance through create, which stores the event in
 * data, and then runs invokeSuspend at once with Unit. The body has no suspension point, so the
 * state update finishes within that single call.
 */
package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel$initHandleChangeDragging$1", f = "OnBroadViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleChangeDraggingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object data;
    public final OnBroadViewModel viewModel;

    public HandleChangeDraggingContinuation(OnBroadViewModel viewModel, Continuation<? super HandleChangeDraggingContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event, Object completion) {
        return ((HandleChangeDraggingContinuation) (Object) create((onboarding.ChangeDragging) event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> completion) {
        final HandleChangeDraggingContinuation handleChangeDraggingContinuation = new HandleChangeDraggingContinuation(viewModel, (Continuation) completion);
        // The event reaches invokeSuspend only through this field, so each event gets its own
        // instance.
        handleChangeDraggingContinuation.data = event;
        return (Continuation<Unit>) (Continuation) handleChangeDraggingContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        // Rethrows if the coroutine was resumed with a failure, before any state is read or
        // written.
        ResultKt.throwOnFailure($result);

        onboarding.ChangeDragging changeDragging = (onboarding.ChangeDragging) this.data;

        // A current value that is not an OnBroadUIState is handed to stateOrDefault as null.
        Object stateTemp = viewModel.getUiState().getValue();
        // Mask 7 sets bits 1, 2 and 4, so position, toPosition and scale are kept from the current
        // state and only isDragging takes the event's value; the zero arguments are discarded.
        onboarding.OnBroadUIState newState = OnBroadUIState.copy(
                OnBroadViewModel.stateOrDefault(
                        viewModel,
                        (OnBroadUIState) (!(stateTemp instanceof OnBroadUIState) ? null : stateTemp)
                ),
                0,
                0,
                0.0f,
                changeDragging.dragging,
                7
        );

        viewModel.setUiState(newState);

        return Unit.INSTANCE;
    }
}
