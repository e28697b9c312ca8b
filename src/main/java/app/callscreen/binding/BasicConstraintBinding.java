/*
 * Wraps an already inflated ConstraintLayout as a ViewBinding, so getRoot() hands back the same
 * layout that was passed to the constructor.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root constraint layout.
 */
public final class BasicConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    public BasicConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override public View getRoot() {
        return root;
    }
}
