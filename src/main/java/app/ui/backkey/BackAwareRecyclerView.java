/*
 * RecyclerView that lets a listener take the back key before the input method does. onKeyPreIme
 * tracks the first back-key down through the window's key dispatcher state. On an up event that is
 * tracked and not canceled, it asks the listener whether it handled the press. Keys it does not
 * handle go on to super. Because key events reach only the focused view, BackPressHelper.refocus
 * runs when a listener is set, on visibility changes, and when the window gains focus.
 */
package app.ui.backkey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BackAwareRecyclerView extends RecyclerView {
    public final BackPressHelper backHandler;

    public BackAwareRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The helper holds this view as its owner and has no listener until setOnBackClickListener
        // is called.
        this.backHandler = new BackPressHelper(this);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BackPressHelper helper = this.backHandler;
        boolean handled;
        // Track the back key and report a completed press to the listener
        if (helper.backListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            View ownerView = helper.view;
            // Only the first down starts tracking; auto-repeat downs with a repeat count above 0
            // fall through as unhandled.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState keyDispatcherState = ownerView.getKeyDispatcherState();
                if (keyDispatcherState != null) {
                    keyDispatcherState.startTracking(event, helper);
                }
                // The first down is consumed even without a dispatcher state, so the matching up
                // comes back to this view.
                handled = true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState keyDispatcherState = ownerView.getKeyDispatcherState();
                if (keyDispatcherState != null) {
                    // handleUpEvent marks this up as tracking when its down was tracked, and
                    // isTracking is checked below.
                    keyDispatcherState.handleUpEvent(event);
                }
                // A canceled or untracked up is ignored, and the listener's return value decides
                // whether the press counts as handled.
                if (event.isTracking() && !event.isCanceled()) {
                    handled = helper.backListener.onBackClick();
                } else {
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // Whatever this view leaves unhandled still gets the default pre-IME handling.
        return handled || super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        // A visibility change of this view or an ancestor may hide it, so refocus may take focus
        // or push it away from a hidden view.
        this.backHandler.refocus();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Focus is taken back only on gaining window focus, because refocus does nothing
            // without it.
            this.backHandler.refocus();
        }
    }

    /**
     * A null listener restores after-descendants focus and stops back handling; a non-null one
     * takes focus first.
     */
    public void setOnBackClickListener(BackPressHelper.OnBackClickListener listener) {
        // Take focus before descendants while a listener is set so the back key reaches this view
        setDescendantFocusability(listener != null ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
        BackPressHelper backPressHelper = this.backHandler;
        backPressHelper.backListener = listener;
        // Refocus runs after the new listener is stored; with a null listener it does nothing and
        // focus stays where it is.
        backPressHelper.refocus();
    }
}
