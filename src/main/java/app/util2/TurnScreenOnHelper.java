/*
 * Holds the call to Activity.setTurnScreenOn, an API 27 method, which LockScreenActivity reaches
 * only behind its SDK version check.
 */
package app.util2;

public final class TurnScreenOnHelper
{
    public static void enableTurnScreenOn(LockScreenActivity<?> activity) {
        activity.setTurnScreenOn(true);
    }
}
