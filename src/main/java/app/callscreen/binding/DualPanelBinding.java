package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Linear layout container holding a second linear layout.
 */
public final class DualPanelBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    /**
     * This is a separate field from root, and getRoot() returns only root.
     */
    public final LinearLayout secondPanel;

    public DualPanelBinding(LinearLayout root, LinearLayout secondPanel) {
        this.root = root;
        this.secondPanel = secondPanel;
    }

    @Override public View getRoot() {
        return root;
    }
}
