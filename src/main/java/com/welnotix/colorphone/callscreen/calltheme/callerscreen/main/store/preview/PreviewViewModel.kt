/*
 * Five collectors on the same event channel each rebuild the state from current with
 * PreviewUiState.copy: one per preview part, one for apply progress, and one for the finished
 * apply. Every handler starts from current at the moment it runs, so no handler keeps a state of
 * its own.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview

import androidx.lifecycle.SavedStateHandle
import app.preview.flow.PreviewUiState
import app.preview.flow.applyLoadingActions
import app.preview.flow.loadingAcceptActions
import app.preview.flow.loadingRejectActions
import app.preview.flow.loadingWallpaperActions
import base.EventChannel
import base.ViewModelCollector
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

/**
 * State of the preview: what is previewed (from the navigation arguments), which parts are still
 * loading or failed, and the apply's progress.
 */
class PreviewViewModel(savedStateHandle: SavedStateHandle) : EventChannel() {

    /**
     * Falls back to PreviewUiState(0) if uiState holds another type, so the copies below never
     * work on null.
     */
    private val current: PreviewUiState
        get() = uiState.value as? PreviewUiState ?: PreviewUiState(0)

    init {
        val state = PreviewUiState(0)
        // The four entities come from the navigation arguments under these keys, and a missing key
        // gives null.
        setUiState(PreviewUiState.copy(state, savedStateHandle.get<WallpaperEntity>("wallpaperEntity"),
            savedStateHandle.get<ButtonEntity>("buttonEntity"), savedStateHandle.get<TemplateEntity>("templateEntity"),
            savedStateHandle.get<AppliedEntity>("appliedEntity"), true, true, true, false, false, false, false, 0f, false, 0L, 0,
            0x2000 or 0x4000))
        ViewModelCollector.collectIn(events.loadingWallpaperActions(), this) {
            // Example: a shown background sends LoadingWallpaper(true), so ok is true and the !ok
            // written into the state is false; a failed background writes true.
            val ok = (it as PreviewEvent.LoadingWallpaper).success
            setUiState(PreviewUiState.copy(current, null, null, null, null, false, false, false, !ok, false, false, false, 0f, false, 0L, 0, 0x7FFF and 0x10.inv() and 0x80.inv()))
        }
        ViewModelCollector.collectIn(events.loadingAcceptActions(), this) {
            // Same rule as the background, written into the accept part's position.
            val ok = (it as PreviewEvent.LoadingAccept).success
            setUiState(PreviewUiState.copy(current, null, null, null, null, false, false, false, false, !ok, false, false, 0f, false, 0L, 0, 0x7FFF and 0x20.inv() and 0x100.inv()))
        }
        ViewModelCollector.collectIn(events.loadingRejectActions(), this) {
            // Same rule as the background, written into the reject part's position.
            val ok = (it as PreviewEvent.LoadingReject).success
            setUiState(PreviewUiState.copy(current, null, null, null, null, false, false, false, false, false, !ok, false, 0f, false, 0L, 0, 0x7FFF and 0x40.inv() and 0x200.inv()))
        }
        ViewModelCollector.collectIn(events.applyLoadingActions(), this) {
            val loading = it as PreviewEvent.ApplyLoading
            // Flag and progress pass through as received: ApplyLoading(true, 0.3f) gives true and
            // 0.3.
            setUiState(PreviewUiState.copy(current, null, null, null, null, false, false, false, false, false, false, loading.loading, loading.progress, false, 0L, 0, 0x7FFF and 0x400.inv() and 0x800.inv()))
        }
        // This collector sees every event but acts only on AppliedEvent, compared by identity; the
        // other kinds are handled by the collectors above.
        ViewModelCollector.collectIn(events, this) {
            if (it === PreviewEvent.AppliedEvent.instance) {
                setUiState(PreviewUiState.copy(current, null, null, null, null, false, false, false, false, false, false, false, 0f, true, 0L, 0, 0x7FFF and 0x1000.inv()))
            }
        }
    }
}
