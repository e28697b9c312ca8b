package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Basic wrapper for a constraint layout with associated root.
 */
public final class SimpleConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SimpleConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Returns the ConstraintLayout given to the constructor. The binding holds no other views.
     */
    @Override public View getRoot() {
        return root;
    }
}
