/*
 * Coroutine body that handles one ChangeScale event by storing its fade factor and target page in
 * the view model's UI state. create places the event in data on a fresh instance, and invoke runs
 * that instance's invokeSuspend straight away with Unit.
 */
package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel$initHandleChangeScale$1", f = "OnBroadViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleChangeScaleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object data;
    public final OnBroadViewModel viewModel;

    public HandleChangeScaleContinuation(OnBroadViewModel viewModel, Continuation<? super HandleChangeScaleContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event, Object completion) {
        return ((HandleChangeScaleContinuation) (Object) create((ChangeScale) event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> completion) {
        final HandleChangeScaleContinuation handleChangeScaleContinuation = new HandleChangeScaleContinuation(viewModel, (Continuation) completion);
        handleChangeScaleContinuation.data = event;
        return (Continuation<Unit>) (Continuation) handleChangeScaleContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        // Rethrows a failed resume result before any state is touched.
        ResultKt.throwOnFailure($result);

        onboarding.ChangeScale changeScale = (ChangeScale) this.data;

        // A non-OnBroadUIState value is passed on as null.
        Object stateTemp = viewModel.getUiState().getValue();


        // Mask 9 sets bits 1 and 8, so position and isDragging are kept while toPosition and scale
        // come from the event. For example, state (0, 0, 1.0, true) with event (0.4, 1) becomes
        // (0, 1, 0.4, true).
        onboarding.OnBroadUIState newState = OnBroadUIState.copy(
                OnBroadViewModel.stateOrDefault(
                        viewModel,
                        (OnBroadUIState) (!(stateTemp instanceof OnBroadUIState) ? null : stateTemp)
                ),
                0,
                changeScale.toPosition,
                changeScale.scale,
                false,
                9
        );

        viewModel.setUiState(newState);

        return Unit.INSTANCE;
    }
}
