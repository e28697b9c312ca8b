package app.util2;

import android.app.Activity;
import android.widget.Toast;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Tells the user, on the UI thread, that no rewarded ad could be had. The kind is kept from the
 * caller's form; every kind gives the same notice.
 */
public final class AdFailureNotice implements Runnable {
    public final Activity activity;
    public final int kind;

    public AdFailureNotice(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, R.string.ad_not_available, Toast.LENGTH_SHORT).show();
    }
}
