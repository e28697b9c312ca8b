package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Linear layout container holding a second linear layout.
 */
public final class DualPanelBinding implements u3.a_2 {
    public final LinearLayout root;
    /**
     * This is a separate field from root, and b() returns only root.
     */
    public final LinearLayout secondPanel;

    public DualPanelBinding(LinearLayout root, LinearLayout secondPanel) {
        this.root = root;
        this.secondPanel = secondPanel;
    }

    @Override public View b() {
        return root;
    }
}
