package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel;

import sk.v_2;

/**
 * Folds one ChangeScale event into the view model's UI state.
 */
@yk.e_2(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel$initHandleChangeScale$1", f = "OnBroadViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleChangeScaleContinuation extends yk.i_2 implements el.p_2 {

    public Object data;
    public final OnBroadViewModel viewModel;

    public HandleChangeScaleContinuation(OnBroadViewModel viewModel, wk.d_2<? super HandleChangeScaleContinuation> completion) {
        super(2, (wk.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each event gets a fresh continuation that carries the event in data.
        return ((HandleChangeScaleContinuation) (Object) create((ChangeScale) object, (wk.d_2) object2)).invokeSuspend(v_2.a);
    }

    @Override
    public final wk.d_2<v_2> create(Object object, wk.d_2<?> completion) {
        final HandleChangeScaleContinuation handleChangeScaleContinuation = new HandleChangeScaleContinuation(viewModel, (wk.d_2) completion);
        handleChangeScaleContinuation.data = object;
        return (wk.d_2<v_2>) (wk.d_2) handleChangeScaleContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        xk.a_2 coroutineSingletons = xk.a_2.COROUTINE_SUSPENDED;

        y7.a_2.E($result);

        onboarding.ChangeScale changeScale = (ChangeScale) this.data;

        // A current value that is not an OnBroadUIState is passed to stateOrDefault as null.
        Object stateTemp = viewModel.getUiState().getValue();


        // Mask 9 (1|8) keeps position and isDragging. Scale and toPosition come from the event, so
        // the 0 and false are ignored.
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

        return v_2.a;
    }
}
