/*
 * Binds a RelativeLayout that contains an AppCompatTextView and a ProgressBar, both found by id
 * through bind(). Other bindings embed it as their header or loading field, so its children are
 * reached through those bindings.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Holds a text view and progress bar pair.
 */
public final class ContentProgressBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    public final AppCompatTextView contentText;
    public final ProgressBar progress;


    public ContentProgressBinding(RelativeLayout root, RelativeLayout container,
                                 AppCompatTextView contentText, ProgressBar progress) {
        this.root = root;
        this.container = container;
        this.contentText = contentText;
        this.progress = progress;
    }

    @Override public View getRoot() {
        return root;
    }

    public static ContentProgressBinding bind(View rootView) {
        // The cast runs before any lookup, so a rootView that is not a RelativeLayout throws
        // ClassCastException even when both children exist.
        RelativeLayout layout = (RelativeLayout) rootView;
        // Tracks the id of the view being looked up for the error message
        int id = R.id.content_tv;
        AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
        if (contentText != null) {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress != null) {
                // The same layout is passed as both root and container, so when the binding is
                // built through bind() both fields refer to one view.
                return new ContentProgressBinding(layout, layout, contentText, progress);
            }
        }
        // id names the first missing child: content_tv if the text view is absent, otherwise
        // progress.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
