package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout root wrapper.
 */
public final class RootConstraintBinding implements u3.a_2 {
    public final ConstraintLayout root;

    public RootConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, never a child view.
     */
    @Override public View b() {
        return root;
    }
}
