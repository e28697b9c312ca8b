/*
 * Coroutine body that handles one ChangePosition event by moving both position and toPosition of
 * the view model's UI state to the selected page. invoke creates a new instance through create,
 * which puts the event in data, and then calls invokeSuspend with Unit, so each event runs on its
 * own instance.
 */
package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel$initHandleChangePosition$1", f = "OnBroadViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleChangePositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object data;
    public final OnBroadViewModel viewModel;

    public HandleChangePositionContinuation(OnBroadViewModel viewModel, Continuation<? super HandleChangePositionContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event, Object completion) {
        return ((HandleChangePositionContinuation) (Object) create((ChangePosition) event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> completion) {
        final HandleChangePositionContinuation handleChangePositionContinuation = new HandleChangePositionContinuation(viewModel, (Continuation) completion);
        handleChangePositionContinuation.data = event;
        return (Continuation<Unit>) (Continuation) handleChangePositionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        // Propagates a failed resume result before the event is read.
        ResultKt.throwOnFailure($result);

        onboarding.ChangePosition changePosition = (ChangePosition) this.data;

        // Any value that is not an OnBroadUIState becomes null before stateOrDefault sees it.
        Object stateTemp = viewModel.getUiState().getValue();

        OnBroadUIState newState = OnBroadViewModel.stateOrDefault(
                viewModel,
                (OnBroadUIState) (!(stateTemp instanceof OnBroadUIState) ? null : stateTemp)
        );

        // Mask 12 sets bits 4 and 8, so scale and isDragging are kept while position and
        // toPosition both take the event's index. For example, selecting page 1 yields position 1
        // and toPosition 1, with the old scale and dragging flag.
        viewModel.setUiState(
                OnBroadUIState.copy(
                        newState,
                        changePosition.position,
                        changePosition.position,
                        0.0f,
                        false,
                        12
                )
        );

        return Unit.INSTANCE;
    }
}
