/*
 * Starts the system prompt for reading contacts and tags it with a fixed request code. The helper
 * only asks and returns nothing.
 */
package permissions;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks for the contacts permission; the screen reads the answer when it resumes.
 */
public final class PermissionHelper {
    /**
     * Comes back with the permission result, so the screen can match the answer to this request.
     */
    public static final int REQUEST_CONTACTS = 101;

    private PermissionHelper() {
    }

    public static void request(AppCompatActivity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
    }
}
