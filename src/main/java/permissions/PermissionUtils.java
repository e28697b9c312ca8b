/*
 * Static checks that the call screens run before they use telecom or post notifications. Each
 * check picks its test by the device's API level and never throws when a system service is
 * missing.
 */
package permissions;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.core.content.ContextCompat;

/**
 * The permission checks of the call screens.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when the app is the default dialer, which placing a call through telecom needs.
     */
    public static boolean hasRequiredPermissions(Context context) {
        // From API 29 the dialer is a role; below that, the default dialer's package name is
        // compared with this app's.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            // A missing RoleManager counts as not holding the role, so the result is false.
            return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
        }
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /**
     * True when notifications may be posted.
     */
    public static boolean hasPermissions(Context context) {
        // Below API 33 posting notifications needs no runtime grant, so the check is true there.
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
}
