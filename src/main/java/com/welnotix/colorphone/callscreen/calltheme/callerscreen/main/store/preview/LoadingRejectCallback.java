package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView;

import kotlin.Unit;

/**
 * Told true while the preview's reject button's picture loads and false once it shows; then the view model
 * hears that it loaded.
 */
public final class LoadingRejectCallback implements CallingBackgroundView.LoadCallback {
    public final PreviewFragment fragment;

    public LoadingRejectCallback(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean loading) {
        if (!loading) {
            fragment.getViewModel().sendEvent(new PreviewEvent.LoadingReject(true));
        }
        return Unit.INSTANCE;
    }
}
