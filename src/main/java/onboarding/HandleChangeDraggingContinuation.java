package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel;

import sk.v_2;

/**
 * Folds one ChangeDragging event into the view model's UI state.
 */
@yk.e_2(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel$initHandleChangeDragging$1", f = "OnBroadViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleChangeDraggingContinuation extends yk.i_2 implements el.p_2 {

    public Object data;
    public final OnBroadViewModel viewModel;

    public HandleChangeDraggingContinuation(OnBroadViewModel viewModel, wk.d_2<? super HandleChangeDraggingContinuation> completion) {
        super(2, (wk.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each event gets a fresh continuation that carries the event in data.
        return ((HandleChangeDraggingContinuation) (Object) create((onboarding.ChangeDragging) object, (wk.d_2) object2)).invokeSuspend(v_2.a);
    }

    @Override
    public final wk.d_2<v_2> create(Object object, wk.d_2<?> completion) {
        final HandleChangeDraggingContinuation handleChangeDraggingContinuation = new HandleChangeDraggingContinuation(viewModel, (wk.d_2) completion);
        handleChangeDraggingContinuation.data = object;
        return (wk.d_2<v_2>) (wk.d_2) handleChangeDraggingContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        xk.a_2 coroutineSingletons = xk.a_2.COROUTINE_SUSPENDED;

        y7.a_2.E($result);

        onboarding.ChangeDragging changeDragging = (onboarding.ChangeDragging) this.data;

        // A current value that is not an OnBroadUIState is passed to stateOrDefault as null.
        Object stateTemp = viewModel.getUiState().getValue();
        // Mask 7 (1|2|4) keeps position, toPosition and scale, so only isDragging changes and the
        // zero arguments are ignored.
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

        return v_2.a;
    }
}
