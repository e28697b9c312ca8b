/*
 * Coroutine body that counts a watched ad. Each run reads the view model's current UI state and
 * falls back to the view model's default when that value is not a WallpaperListUiState. It then
 * stores a copy whose countAds is one higher. create ignores its event argument and binds a new
 * instance to the same view model, and invoke runs that instance at once with Unit.
 */
package app.store.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel$initHandleViewAds$1", f = "WallpaperListViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleViewAdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WallpaperListViewModel model;

    public HandleViewAdsContinuation(WallpaperListViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // The cast rejects any event that is not a WatchAdsCompleted with a ClassCastException;
        // the event itself is not kept.
        return ((HandleViewAdsContinuation) this.create((WatchAdsCompleted) event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        return new HandleViewAdsContinuation(this.model, completion);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {

        ResultKt.throwOnFailure(resumeResult);

        WallpaperListViewModel viewModel = this.model;
        Object value = viewModel.uiState().getValue();
        WallpaperListUiState uiState = (value instanceof WallpaperListUiState) ? (WallpaperListUiState) value : null;
        WallpaperListUiState defaultState = WallpaperListViewModel.defaultIfNull(viewModel, uiState);
        // Mask 31 sets the bits 1 through 0x10, so isEnd, page, categoryId, isLoading and
        // wallpapers are kept and only countAds takes the new value; for example countAds 2
        // becomes 3.
        WallpaperListUiState newState = WallpaperListUiState.copy(defaultState, false, 0, 0,
                false, null, defaultState.countAds + 1, 31);
        viewModel.setUiState(newState);

        return Unit.INSTANCE;
    }

}
