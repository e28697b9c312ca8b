/*
 * Retries the preview from its current ui state rather than from stored arguments.
 */
package listeners;

import android.view.View;

import app.preview.flow.PreviewPairBinder;
import app.preview.flow.PreviewUiState;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.LoadingWallpaperCallback;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

import kotlin.Pair;
import themepreview.PreviewParts;

/**
 * The preview's refresh button (kind 5), shown when a picture failed to load: loads the
 * background again, and the buttons through PreviewPairBinder.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final PreviewFragment fragment;
    public final int kind;

    public ViewActionListener(PreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so the retry uses whatever state the view model holds now.
        Object state = fragment.getViewModel().getUiState().getValue();
        // A null or other state does nothing.
        if (state instanceof PreviewUiState) {
            // Each retry gets a new LoadingWallpaperCallback bound to the fragment.
            PreviewFragment.bindingOf(fragment).background.applyWallpaper(PreviewParts.wallpaperOf((PreviewUiState) state),
                    new LoadingWallpaperCallback(fragment));
            // The pair's second element is null; only the buttons part is filled.
            new PreviewPairBinder(fragment).invoke(new Pair<>(PreviewParts.buttonsOf((PreviewUiState) state), null));
        }
    }
}
