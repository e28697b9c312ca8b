/*
 * Keeps a ConstraintLayout root and one AppCompatTextView. The constructor stores both references
 * without lookups or null checks, and getRoot() returns the constraint layout rather than the text
 * view.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Constraint layout with a single text view.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    public ConstraintTextBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override public View getRoot() {
        return root;
    }
}
