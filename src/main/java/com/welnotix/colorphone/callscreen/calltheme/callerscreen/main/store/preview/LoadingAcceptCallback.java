/*
 * Binds PartLoadedCallback to the accept part: LoadingAccept(true) once the picture shows,
 * LoadingAccept(false) if it fails.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

/**
 * The preview's accept button's picture: once it shows, the view model hears LoadingAccept.
 */
public final class LoadingAcceptCallback extends PartLoadedCallback {
    public LoadingAcceptCallback(PreviewFragment fragment) {
        super(fragment, new PreviewEvent.LoadingAccept(true), new PreviewEvent.LoadingAccept(false));
    }
}
