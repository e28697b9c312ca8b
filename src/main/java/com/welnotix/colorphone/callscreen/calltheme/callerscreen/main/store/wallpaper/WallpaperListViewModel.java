/*
 * Sets up the wallpaper list ViewModel, which feeds three event streams from createFlow into their
 * own collectors at construction. Filter actions pass through ActionFlow and ActionFilterFlow to
 * GetWallpapersHandler. Wallpaper-init events are deduplicated and switched to the newest value.
 * Ads actions go to HandleViewAdsContinuation. The fields are assigned before any collector is
 * built, because every handler is given this ViewModel.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper;

import androidx.lifecycle.SavedStateHandle;

import base.EventChannel;
import base.ViewModelCollector;

import app.wallpaper.CategoriesSource;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import app.store.flow.ActionFilterFlow;
import app.store.flow.ActionFlow;
import app.store.flow.InitWallpaperFlow;
import app.store.flow.AdsActionFlow;
import app.store.flow.GetWallpapersHandler;
import app.store.flow.HandleViewAdsContinuation;
import app.store.flow.WallpaperFlatMapLatestLambda;
import app.store.flow.WallpaperListUiState;
import app.store.flow.WallpapersFlowContinuation;

public final class WallpaperListViewModel extends EventChannel {

    public final CategoriesSource repository;

    public final SavedStateHandle savedStateHandle;

    public WallpaperListViewModel(CategoriesSource repository, SavedStateHandle savedStateHandle) {
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;

        SharedFlow<Object> filterEvents = createFlow();
        ActionFlow actionFlow = new ActionFlow(filterEvents);
        ViewModelCollector.collectIn(new ActionFilterFlow(actionFlow, this), this, new GetWallpapersHandler(this));

        SharedFlow<Object> wallpaperEvents = createFlow();
        // distinctUntilChanged drops an init value equal to the one just before it, and
        // transformLatest cancels the running WallpaperFlatMapLatestLambda block when a newer
        // value arrives, so only the latest init's work reaches WallpapersFlowContinuation.
        ViewModelCollector.collectIn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(new InitWallpaperFlow(wallpaperEvents)), new WallpaperFlatMapLatestLambda(this)), this, new WallpapersFlowContinuation(this, null));

        SharedFlow<Object> adsEvents = createFlow();
        ViewModelCollector.collectIn(new AdsActionFlow(adsEvents), this, new HandleViewAdsContinuation(this, null));
    }

    /**
     * Null becomes a fresh WallpaperListUiState(0); any other state is returned as the same
     * instance.
     */
    public static final WallpaperListUiState defaultIfNull(WallpaperListViewModel model, WallpaperListUiState wallpaperListUiState) {
        model.getClass();
        return wallpaperListUiState == null ? new WallpaperListUiState(0) : wallpaperListUiState;
    }
}
