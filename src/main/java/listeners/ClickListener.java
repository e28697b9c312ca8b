/*
 * A click handler that finishes the activity it was given, whatever view was clicked.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The search screen's back button: closes the screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // finish lets the system close this screen and return to the one beneath it.
        activity.finish();
    }
}
