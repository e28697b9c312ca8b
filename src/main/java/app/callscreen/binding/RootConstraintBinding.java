/*
 * Stores one ConstraintLayout and returns it from getRoot(); construction does no view lookups or
 * checks on the argument.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout root wrapper.
 */
public final class RootConstraintBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public RootConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override public View getRoot() {
        return root;
    }
}
