/*
 * Coroutine body that copies each ShowAdsNavigateState it receives into the home view model's UI
 * state as a new HomeUiState. invoke passes the value to create, which stores it in a fresh
 * instance, and invokeSuspend reads it back there. Each received value therefore runs in its own
 * copy. The body never suspends: it sets the state and returns Unit in one step.
 */
package app.home.ui;

import base.EventChannel;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel$initHandleShowAdsNavigate$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAdsNavigateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the value passed to create; invokeSuspend casts it back to ShowAdsNavigateState.
    public Object state;
    public final HomeViewModel viewModel;

    public ShowAdsNavigateCollector(HomeViewModel homeViewModel, kotlin.coroutines.Continuation<? super ShowAdsNavigateCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        ShowAdsNavigateCollector showAdsNavigateCollector = new ShowAdsNavigateCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        showAdsNavigateCollector.state = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) showAdsNavigateCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowAdsNavigateCollector) (Object) create((ShowAdsNavigateState) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows if resumed with a failure result; otherwise the state update proceeds.
        kotlin.ResultKt.throwOnFailure(resumeResult);
        ShowAdsNavigateState showAdsNavigateState = (ShowAdsNavigateState) this.state;
        EventChannel eventChannel = this.viewModel;
        // The flag is copied across unchanged; for example, showed false yields
        // HomeUiState(false), which MenuItemClickListener then treats as a reason to return false.
        eventChannel.setUiState(new HomeUiState(showAdsNavigateState.showed));
        return kotlin.Unit.INSTANCE;
    }
}
