package app.callscreen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;

/**
 * Frame layout holding the calling background and incoming views.
 */
public final class IncomingCallBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton button;
    public final ProgressBar progress;
    public final AppCompatImageView icon;
    public final CallingBackgroundView background;
    public final CallingIncomingView incomingView;
    /**
     * This is a nested binding whose root is a RelativeLayout, so it is a different object from
     * this FrameLayout root.
     */
    public final ContentProgressBinding contentBinding;
    public final AppCompatImageView iconTop;
    public final RelativeLayout bottomLayout;

    // The same views under the names of their layout ids, as the preview's binders read them.
    public final ContentProgressBinding loading;
    public final RelativeLayout refreshBtn;
    public final ProgressBar applyLoading;
    public final AppCompatImageView pro;

    /**
     * References are stored as given, with no null checks. Every field is final, so the set of
     * views is fixed once the binding is built.
     */
    public IncomingCallBinding(FrameLayout root, MaterialButton button,
                             ProgressBar progress, AppCompatImageView icon,
                             CallingBackgroundView background, CallingIncomingView incomingView,
                             ContentProgressBinding contentBinding, AppCompatImageView iconTop,
                             RelativeLayout bottomLayout) {
        this.root = root;
        this.button = button;
        this.progress = progress;
        this.icon = icon;
        this.background = background;
        this.incomingView = incomingView;
        this.contentBinding = contentBinding;
        this.iconTop = iconTop;
        this.bottomLayout = bottomLayout;
        this.loading = contentBinding;
        this.refreshBtn = bottomLayout;
        this.applyLoading = progress;
        this.pro = iconTop;
    }

    /**
     * Returns the FrameLayout root rather than any child view or nested binding.
     */
    @Override public View getRoot() {
        return root;
    }
}
