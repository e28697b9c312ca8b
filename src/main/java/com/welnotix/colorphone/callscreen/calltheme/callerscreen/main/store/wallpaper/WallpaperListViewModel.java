package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper;

import androidx.lifecycle.y_2;

import base.EventChannel;
import base.ViewModelCollector;

import cl.a_2;

import data.WallpaperRepository;

import kotlinx.coroutines.flow.k0_2;

import app.store.flow.ActionFilterFlow;
import app.store.flow.ActionFlow;
import app.store.flow.ActionFlow2;
import app.store.flow.AdsActionFlow;
import app.store.flow.GetWallpapersHandler;
import app.store.flow.HandleViewAdsContinuation;
import app.store.flow.WallpaperFlatMapLatestLambda;
import app.store.flow.WallpaperListUiState;
import app.store.flow.WallpapersFlowContinuation;

/**
 * Wallpaper list view model. The constructor creates three separate event streams, one per
 * createFlow() call. Each is collected in this model's scope by its own handler: filter actions,
 * wallpaper loads and ad views.
 */
public final class WallpaperListViewModel extends EventChannel {

    public final WallpaperRepository repository;

    public final y_2 savedStateHandle;

    public WallpaperListViewModel(WallpaperRepository repository, y_2 savedStateHandle) {
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;

        k0_2<Object> filterEvents = createFlow();
        ActionFlow actionFlow = new ActionFlow(filterEvents);
        ViewModelCollector.collectIn(new ActionFilterFlow(actionFlow, this), this, new GetWallpapersHandler(this, null));

        k0_2<Object> wallpaperEvents = createFlow();
        ViewModelCollector.collectIn(a_2.s(a_2.j(new ActionFlow2(wallpaperEvents)), new WallpaperFlatMapLatestLambda(this, null)), this, new WallpapersFlowContinuation(this, null));

        k0_2<Object> adsEvents = createFlow();
        ViewModelCollector.collectIn(new AdsActionFlow(adsEvents), this, new HandleViewAdsContinuation(this, null));
    }

    /**
     * Returns the given state, or a fresh WallpaperListUiState(0) when it is null, so callers
     * never get a null state. getClass() only serves to throw if model is null.
     */
    public static final WallpaperListUiState defaultIfNull(WallpaperListViewModel model, WallpaperListUiState wallpaperListUiState) {
        model.getClass();
        return wallpaperListUiState == null ? new WallpaperListUiState(0) : wallpaperListUiState;
    }
}
