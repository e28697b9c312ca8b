/*
 * Wraps a LinearLayout holding two AppCompatTextViews, title and subtitle. The constructor takes
 * them in that order, and because both have the same type a swapped pair still compiles.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Contains two text views.
 */
public final class DoubleTextBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public DoubleTextBinding(LinearLayout root, AppCompatTextView titleText,
                           AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override public View getRoot() {
        return root;
    }
}
