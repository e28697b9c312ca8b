/*
 * Combines a LinearLayout with two nested CallActionsBinding instances, left and right. Each keeps
 * its own content text and hold and reject buttons, so the two rows are addressed separately.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Container for two call action bindings.
 */
public final class DualActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final CallActionsBinding leftAction;
    public final CallActionsBinding rightAction;

    public DualActionBinding(LinearLayout root, CallActionsBinding leftAction,
                           CallActionsBinding rightAction) {
        this.root = root;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
    }

    @Override public View getRoot() {
        return root;
    }
}
