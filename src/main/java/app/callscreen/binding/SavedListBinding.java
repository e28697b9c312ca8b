/*
 * Holds the saved-list screen's views: the grid of applied themes, the ProgressBar shown while
 * loading, and the LinearLayout shown when there is nothing to list. The screen is expected to
 * toggle these three. The constructor stores them unchecked, and getRoot returns the constraint
 * root.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of saved_list_fr: the applied-theme grid, its spinner and the empty view.
 */
public final class SavedListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout emptyView;
    public final RecyclerView listItem;
    public final ProgressBar loading;

    public SavedListBinding(ConstraintLayout rootView, LinearLayout emptyView, RecyclerView listItem,
                            ProgressBar loading) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listItem = listItem;
        this.loading = loading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
