/*
 * Binds PartLoadedCallback to the reject part: LoadingReject(true) once the picture shows,
 * LoadingReject(false) if it fails.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

/**
 * The preview's reject button's picture: once it shows, the view model hears LoadingReject.
 */
public final class LoadingRejectCallback extends PartLoadedCallback {
    public LoadingRejectCallback(PreviewFragment fragment) {
        super(fragment, new PreviewEvent.LoadingReject(true), new PreviewEvent.LoadingReject(false));
    }
}
