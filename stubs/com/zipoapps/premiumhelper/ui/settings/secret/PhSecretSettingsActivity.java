package com.zipoapps.premiumhelper.ui.settings.secret;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the premium helper's secret settings screen. It is never enabled in this app, so
 * nothing opens it.
 */
public final class PhSecretSettingsActivity extends Activity {

    /** The gate the app checks before opening the screen: closed. */
    public static boolean isEnabled(Context context) {
        return false;
    }
}
