/*
 * Builds the message from a literal prefix and the number, so code -105 shows "Error -105" in a
 * short toast, with no string resource involved.
 */
package app;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that an action failed, with its error code (-101 the intent or launch failed,
 * -102 a download failed, -105 the number is blocked).
 */
public final class AppErrors {

    private AppErrors() {
    }

    public static void show(Context context, int code) {
        Toast.makeText(context, "Error " + code, Toast.LENGTH_SHORT).show();
    }
}
