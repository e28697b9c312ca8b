package app.callscreen.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a root constraint layout.
 */
public final class BasicConstraintBinding implements u3.a_2 {
    public final ConstraintLayout root;

    public BasicConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Returns the ConstraintLayout given to the constructor. The binding holds no other views.
     */
    @Override public View b() {
        return root;
    }
}
