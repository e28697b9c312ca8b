package app.home.ui;

import base.EventChannel;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel;

/**
 * Coroutine body that copies each ShowAdsNavigateState emission into the view model's UI state.
 */
@yk.e_2(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel$initHandleShowAdsNavigate$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAdsNavigateCollector extends yk.i_2 implements el.p_2 {
    public Object state;
    public final HomeViewModel viewModel;

    public ShowAdsNavigateCollector(HomeViewModel homeViewModel, wk.d_2<? super ShowAdsNavigateCollector> continuation) {
        super(2, (wk.d_2) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final wk.d_2<sk.v_2> create(Object obj, wk.d_2<?> continuation) {
        ShowAdsNavigateCollector showAdsNavigateCollector = new ShowAdsNavigateCollector(this.viewModel, (wk.d_2) continuation);
        // The emitted value travels in state, and invoke builds a fresh copy for each emission, so
        // emissions never share one state field.
        showAdsNavigateCollector.state = obj;
        return (wk.d_2<sk.v_2>) (wk.d_2) showAdsNavigateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdsNavigateCollector) (Object) create((ShowAdsNavigateState) obj, (wk.d_2) obj2)).invokeSuspend(sk.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xk.a_2 coroutineSingletons = xk.a_2.COROUTINE_SUSPENDED;
        y7.a_2.E(obj);
        ShowAdsNavigateState showAdsNavigateState = (ShowAdsNavigateState) this.state;
        EventChannel eventChannel = this.viewModel;
        Object value = eventChannel.getUiState().getValue();
        HomeUiState homeUiState = value instanceof HomeUiState ? (HomeUiState) value : null;
        eventChannel.getClass();
        // Replaces the whole UI state. ShowAdsNavigateState.showed is always false, so this always
        // writes showedAdsNavigate false.
        eventChannel.setUiState(new HomeUiState(showAdsNavigateState.showed));
        return sk.v_2.a;
    }
}
