package app.callscreen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Relative layout holding an image and a frame.
 */
public final class RelativeFrameBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView icon;
    public final FrameLayout frame;

    /**
     * icon and frame are stored as given, with no null checks. getRoot() exposes only the RelativeLayout
     * root.
     */
    public RelativeFrameBinding(RelativeLayout root, AppCompatImageView icon,
                               FrameLayout frame) {
        this.root = root;
        this.icon = icon;
        this.frame = frame;
    }

    @Override public View getRoot() {
        return root;
    }
}
