/*
 * Exposes a single ConstraintLayout as a ViewBinding. It has no child fields, so callers reach
 * inner views through root itself.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Basic constraint layout container.
 */
public final class PlainConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    public PlainConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override public View getRoot() {
        return root;
    }
}
