/*
 * Holds the state of the custom button screen and reacts to events posted through its EventChannel
 * base. The constructor first seeds the state with a wallpaper taken from the saved state. It then
 * launches one collector per event flow over the shared events stream and posts
 * ButtonsLoadedResult as its last step. CustomFragment and the dialog callbacks feed events in
 * through sendEvent.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import androidx.lifecycle.SavedStateHandle;

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import base.EventChannel;
import core.FlowCollectors;

import customscreen.AppliedCheckCoroutine;
import app.flow.custom.AppliedCheckFlow;
import app.flow.custom.AppliedCheckResult;
import app.flow.custom.ButtonsLoadedResult;
import app.flow.custom.LoadButtonsFlow;
import customscreen.RingtoneChangedCoroutine;
import app.flow.custom.RingtoneChangedFlatMapper;
import app.flow.custom.RingtoneChangedFlow;
import app.flow.custom.SelectButtonActionFlow;
import app.flow.custom.ViewAdsCompleteActionFlow;

import datastore.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import app.applied.AppliedStore;

import repository.WallpaperRepository;

public final class CustomViewModel extends EventChannel {

    public final WallpaperRepository wallpaperRepository;
    public final SettingsStore settingsStore;
    public final AppliedStore applySharedPref;

    public CustomViewModel(final SavedStateHandle savedStateHandle, final WallpaperRepository wallpaperRepository, final SettingsStore settingsStore, final AppliedStore applySharedPref) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(applySharedPref, "applySharedPref");
        this.wallpaperRepository = wallpaperRepository;
        this.settingsStore = settingsStore;
        this.applySharedPref = applySharedPref;
        // Read from the saved state under the key "wallpaperEntity". Without it, the state keeps
        // its initial value and no AppliedCheckResult is sent here.
        final WallpaperEntity wallpaperEntity = (WallpaperEntity) savedStateHandle.get("wallpaperEntity");
        if (wallpaperEntity != null) {
            final Object value = getUiState().getValue();
            // orEmpty covers a current state that is not yet a CustomUiState, so copy always has a
            // base to put the wallpaper into.
            setUiState(CustomUiState.copy(orEmpty((CustomUiState) ((value instanceof CustomUiState) ? value : null)), wallpaperEntity, false, null, null, 29));
            sendEvent(AppliedCheckResult.INSTANCE);
        }

        // Every collector reads the same events stream, and each wraps it in its own filtering
        // flow before its coroutine handles the result.
        final SharedFlow<Object> loadEvents = getEvents();
        FlowCollectors.launchCollect(new LoadButtonsFlow(loadEvents), this, new LoadButtonsCoroutine(this, null));

        final SharedFlow<Object> selectEvents = getEvents();
        FlowCollectors.launchCollect(new SelectButtonActionFlow(selectEvents), this, new InitHandleSelectButtonCoroutine(this, null));

        final SharedFlow<Object> appliedCheckEvents = getEvents();
        FlowCollectors.launchCollect(new AppliedCheckFlow(appliedCheckEvents), this, new AppliedCheckCoroutine(this, null));

        final SharedFlow<Object> adsEvents = getEvents();
        FlowCollectors.launchCollect(new ViewAdsCompleteActionFlow(adsEvents), this, new InitHandleViewAdsCompleteCoroutine(this, null));

        final SharedFlow<Object> ringtoneEvents = getEvents();
        // distinctUntilChanged drops a ringtone event equal to the last one. transformLatest
        // cancels the mapping for an older event when a newer one arrives, before
        // RingtoneChangedCoroutine collects the result.
        FlowCollectors.launchCollect(FlowKt.transformLatest(FlowKt.distinctUntilChanged(new RingtoneChangedFlow(ringtoneEvents)), new RingtoneChangedFlatMapper(this)), this, new RingtoneChangedCoroutine(this, null));
        // Posted only after all five collectors have been launched.
        sendEvent(ButtonsLoadedResult.INSTANCE);
    }

    /**
     * Returns a fresh empty state for null, so callers can copy from the result without a null
     * check.
     */
    public static CustomUiState orEmpty(final CustomUiState state) {
        return state == null ? new CustomUiState(0) : state;
    }
}
