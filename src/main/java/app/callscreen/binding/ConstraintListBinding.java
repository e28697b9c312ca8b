/*
 * Stores a ConstraintLayout and the RecyclerView inside it. No adapter or layout manager is set
 * here, so callers must attach them to list before any items appear.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Constraint layout wrapping a RecyclerView.
 */
public final class ConstraintListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public ConstraintListBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override public View getRoot() {
        return root;
    }
}
