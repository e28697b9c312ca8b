/*
 * Holds a FrameLayout root with a CallingBackgroundView and a CallingIncomingView, plus an apply
 * MaterialButton paired with a ProgressBar. It also holds back and pro images, a RelativeLayout
 * refresh control and a nested ContentProgressBinding for loading. All references are stored as
 * given, and no view lookups happen here.
 */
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
    public final MaterialButton applyBtn;
    /**
     * applyLoading is a separate ProgressBar from loading.progress, so toggling one has no effect
     * on the other.
     */
    public final ProgressBar applyLoading;
    public final AppCompatImageView backBtn;
    public final CallingBackgroundView background;
    public final CallingIncomingView incomingView;
    public final ContentProgressBinding loading;
    public final AppCompatImageView pro;
    /**
     * refreshBtn is a RelativeLayout rather than a button type, so click handling is attached to
     * the container view itself.
     */
    public final RelativeLayout refreshBtn;

    public IncomingCallBinding(FrameLayout root, MaterialButton applyBtn,
                             ProgressBar applyLoading, AppCompatImageView backBtn,
                             CallingBackgroundView background, CallingIncomingView incomingView,
                             ContentProgressBinding loading, AppCompatImageView pro,
                             RelativeLayout refreshBtn) {
        this.root = root;
        this.applyBtn = applyBtn;
        this.applyLoading = applyLoading;
        this.backBtn = backBtn;
        this.background = background;
        this.incomingView = incomingView;
        this.loading = loading;
        this.pro = pro;
        this.refreshBtn = refreshBtn;
    }

    @Override public View getRoot() {
        return root;
    }
}
