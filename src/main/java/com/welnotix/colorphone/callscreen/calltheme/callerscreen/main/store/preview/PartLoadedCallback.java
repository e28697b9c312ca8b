/*
 * Adapts CallingBackgroundView's load reports into PreviewEvents. A subclass fixes the event pair,
 * and every report goes to PreviewFragment's view model through sendEvent, where PreviewViewModel
 * reads each event's success.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView;

import kotlin.Unit;

/**
 * Told true while a part of the preview loads and false once it shows; then the view model hears
 * that part's loaded event, or its failed one when it can't load.
 */
public abstract class PartLoadedCallback implements CallingBackgroundView.LoadCallback {
    public final PreviewFragment fragment;
    private final PreviewEvent loaded;
    private final PreviewEvent failed;

    protected PartLoadedCallback(PreviewFragment fragment, PreviewEvent loaded, PreviewEvent failed) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.failed = failed;
    }

    @Override
    public final void failed() {
        fragment.getViewModel().sendEvent(failed);
    }

    @Override
    public final Unit invoke(Boolean loading) {
        // A true report, still loading, sends nothing; each false report sends the loaded event
        // once.
        if (!loading) {
            fragment.getViewModel().sendEvent(loaded);
        }
        return Unit.INSTANCE;
    }
}
