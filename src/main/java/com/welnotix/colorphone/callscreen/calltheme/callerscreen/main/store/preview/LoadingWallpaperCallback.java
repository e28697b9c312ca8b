/*
 * Binds PartLoadedCallback to the background: LoadingWallpaper(true) once it shows,
 * LoadingWallpaper(false) if it fails.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

/**
 * The preview's background: once it shows, the view model hears LoadingWallpaper.
 */
public final class LoadingWallpaperCallback extends PartLoadedCallback {
    public LoadingWallpaperCallback(PreviewFragment fragment) {
        super(fragment, new PreviewEvent.LoadingWallpaper(true), new PreviewEvent.LoadingWallpaper(false));
    }
}
