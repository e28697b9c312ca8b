package app.view.layout;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast with the given text and duration.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
