package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout with a single text view.
 */
public final class ConstraintTextBinding implements u3.a_2 {
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    public ConstraintTextBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    /**
     * Returns the ConstraintLayout root, not the text view, which is reached through its field.
     */
    @Override public View b() {
        return root;
    }
}
