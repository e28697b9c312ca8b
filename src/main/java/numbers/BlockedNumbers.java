/*
 * Asks the platform's blocked-number provider one yes-or-no question.
 */
package numbers;

import android.content.Context;
import android.provider.BlockedNumberContract;

/**
 * The system's list of blocked numbers, which the default dialer may read.
 */
public final class BlockedNumbers {

    private BlockedNumbers() {
    }

    /**
     * True when number is blocked; false also when the list cannot be read.
     */
    public static boolean isBlocked(Context context, String number) {
        // Catching Throwable covers a SecurityException for a caller without access, as well as
        // any other failure.
        try {
            return BlockedNumberContract.isBlocked(context, number);
        } catch (Throwable e) {
            return false;
        }
    }
}
