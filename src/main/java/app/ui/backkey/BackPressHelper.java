/*
 * Holds the optional back listener and the view that owns it. refocus acts only while a listener
 * is set and the window has focus. It makes the view focusable, including in touch mode, and
 * requests focus if the view is shown. If the view is hidden but still focused, it instead asks
 * the root view for focus upward.
 */
package app.ui.backkey;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressHelper {
    public OnBackClickListener backListener;
    public final View view;

    public interface OnBackClickListener {
        boolean onBackClick();
    }

    public BackPressHelper(View ownerView) {
        Intrinsics.checkNotNullParameter(ownerView, "mOwnerView");
        this.view = ownerView;
    }

    public final void refocus() {
        if (backListener != null) {
            View ownerView = view;
            if (ownerView.hasWindowFocus()) {
                ownerView.setFocusable(true);
                ownerView.setFocusableInTouchMode(true);
                if (ownerView.isShown()) {
                    ownerView.requestFocus();
                } else if (ownerView.hasFocus()) {
                    View rootView = ownerView.getRootView();
                    if (rootView != null) {
                        rootView.requestFocus(View.FOCUS_UP);
                    }
                }
            }
        }
    }
}
