/*
 * Writes debug lines under one fixed tag for the whole app.
 */
package pm;

import android.util.Log;

/**
 * The app's debug log: a format string with its arguments, written under one tag.
 */
public final class Logger {
    private static final String TAG = "CallScreen";

    private Logger() {
    }

    public static void log(String format, Object... args) {
        // The arguments must fit the format, or String.format throws here.
        Log.d(TAG, String.format(format, args));
    }
}
