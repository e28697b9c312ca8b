/*
 * Holds the call to Activity.setShowWhenLocked, an API 27 method, which LockScreenActivity reaches
 * only behind its SDK version check.
 */
package app.util2;

public final class ShowWhenLockedHelper {

    public static void enableShowWhenLocked(LockScreenActivity<?> activity) {
        activity.setShowWhenLocked(true);
    }
}
