/*
 * Coroutine body run for each emitted wallpaper list. create makes a fresh instance holding the
 * list, invoke runs it with Unit, and invokeSuspend puts the list into the view model's UI state.
 * When the current value is not a WallpaperListUiState, the view model's default state is used as
 * the base.
 */
package app.store.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel$initHandleGetWallpapersFlow$2", f = "WallpaperListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WallpapersFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the emitted list between create and invokeSuspend; it is untyped and is cast back to
    // List when read.
    public Object wallpapers;
    public final WallpaperListViewModel model;

    public WallpapersFlowContinuation(WallpaperListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.model = viewModel;
    }

    @Override
    public final Object invoke(Object wallpapers, Object completion) {
        // Every emission gets a fresh instance, so wallpapers never carries over between lists.
        return ((WallpapersFlowContinuation) this.create((List) wallpapers, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object wallpapers, Continuation completion) {
        WallpapersFlowContinuation flowContinuation = new WallpapersFlowContinuation(this.model, completion);
        flowContinuation.wallpapers = wallpapers;
        return flowContinuation;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows when the coroutine was resumed with a failure, before any state changes.
        ResultKt.throwOnFailure(resumeResult);
        List list = (List) this.wallpapers;

        WallpaperListViewModel viewModel = this.model;
        Object value = viewModel.uiState().getValue();
        WallpaperListUiState state = (value instanceof WallpaperListUiState) ? (WallpaperListUiState) value : null;
        WallpaperListUiState defaultState = WallpaperListViewModel.defaultIfNull(viewModel, state);
        // Mask 47 (0x2F) leaves bit 0x10 clear, so only wallpapers is replaced and every other
        // field, countAds included, is kept; a null list fails the not-null check inside copy.
        viewModel.setUiState(WallpaperListUiState.copy(defaultState,
                false, 0, 0, false,
                list, 0, 47));

        return Unit.INSTANCE;
    }

}
