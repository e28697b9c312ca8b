/*
 * Runs one of two view actions when it is posted, chosen by kind. The view's real type has to
 * match its kind.
 */
package tasks;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingDialPadView;
import com.welnotix.themes.dots.BaseDotsIndicator;

/**
 * A runnable posted for a view; kind picks what it runs. Kind 4 hides the in-call dial pad once
 * it has faded out; kind 5 rebuilds the dots of an indicator.
 */
public final class PostedRunnable implements Runnable {
    public final View view;
    public final int kind;

    public PostedRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A kind other than 4 or 5 does nothing.
        switch (kind) {
            case 4:
                // The view must be a CallingDialPadView here, or the cast throws.
                CallingDialPadView.hideDialPadWrapper((CallingDialPadView) view);
                return;
            case 5:
                ((BaseDotsIndicator) view).refresh();
                return;
            default:
        }
    }
}
