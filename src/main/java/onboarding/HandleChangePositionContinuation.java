package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel;

import sk.v_2;

/**
 * Folds one ChangePosition event into the view model's UI state.
 */
@yk.e_2(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadViewModel$initHandleChangePosition$1", f = "OnBroadViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleChangePositionContinuation extends yk.i_2 implements el.p_2 {

    public Object data;
    public final OnBroadViewModel viewModel;

    public HandleChangePositionContinuation(OnBroadViewModel viewModel, wk.d_2<? super HandleChangePositionContinuation> completion) {
        super(2, (wk.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each event gets a fresh continuation that carries the event in data.
        return ((HandleChangePositionContinuation) (Object) create((ChangePosition) object, (wk.d_2) object2)).invokeSuspend(v_2.a);
    }

    @Override
    public final wk.d_2<v_2> create(Object object, wk.d_2<?> completion) {
        final HandleChangePositionContinuation handleChangePositionContinuation = new HandleChangePositionContinuation(viewModel, (wk.d_2) completion);
        handleChangePositionContinuation.data = object;
        return (wk.d_2<v_2>) (wk.d_2) handleChangePositionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        xk.a_2 coroutineSingletons = xk.a_2.COROUTINE_SUSPENDED;

        y7.a_2.E($result);

        onboarding.ChangePosition changePosition = (ChangePosition) this.data;

        // A current value that is not an OnBroadUIState is passed to stateOrDefault as null.
        Object stateTemp = viewModel.getUiState().getValue();

        OnBroadUIState newState = OnBroadViewModel.stateOrDefault(
                viewModel,
                (OnBroadUIState) (!(stateTemp instanceof OnBroadUIState) ? null : stateTemp)
        );

        // Mask 12 (4|8) keeps scale and isDragging. Position and toPosition both become the
        // selected page, so the 0.0f and false are ignored.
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

        return v_2.a;
    }
}
