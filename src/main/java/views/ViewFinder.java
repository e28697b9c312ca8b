/*
 * Looks up a child view by id, with the arguments in the order the preview screen passes them.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The bindings' child lookup with the id first, as the preview screen calls it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        // Gives null when no child has the id; the result's type isn't checked.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
