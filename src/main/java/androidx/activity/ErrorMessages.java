/*
 * Shows a short toast whose text is the error_code string resource formatted with the given code,
 * read through the same context.
 */
package androidx.activity;

import android.content.Context;
import android.widget.Toast;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * The app's toast for an error that has no readable message: it names the error's code.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void showErrorCode(Context context, int code) {
        Toast.makeText(context, context.getString(R.string.error_code, code), Toast.LENGTH_SHORT).show();
    }
}
