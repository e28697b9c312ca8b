/*
 * Binds a LinearLayout row of content text, an icon and a title, found by id from an existing
 * view. bind() checks content_tv, then icon, then title_tv, and builds the binding only if all
 * three are found. Otherwise it throws, naming the first view that is missing.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Row with title, text and icon.
 */
public final class TextIconRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView contentText;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;

    public TextIconRowBinding(LinearLayout root, AppCompatTextView contentText,
                            AppCompatImageView icon, AppCompatTextView titleText) {
        this.root = root;
        this.contentText = contentText;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override public View getRoot() {
        return root;
    }

    /**
     * Each lookup is skipped once an earlier one returns null. For example, a row missing both
     * icon and title_tv reports icon, because title_tv is never searched.
     */
    public static TextIconRowBinding bind(View rootView) {
        // Tracks the id of the view being looked up for the error message
        int id = R.id.content_tv;
        AppCompatTextView contentText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.content_tv);
        if (contentText != null) {
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.title_tv;
                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_tv);
                if (titleText != null) {
                    // The LinearLayout cast comes last, after all children are found, so a
                    // different root type throws ClassCastException instead of the missing-view
                    // error.
                    return new TextIconRowBinding((LinearLayout) rootView, contentText, icon, titleText);
                }
            }
        }
        // getResourceName turns the numeric id held in id back into its resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
