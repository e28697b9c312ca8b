/*
 * Static helpers over telecom calls and Uris. CallManager and the calling screen both use them, so
 * they share one way to read state, ids and numbers.
 */
package calls;

import android.net.Uri;
import android.telecom.Call;

/**
 * Reads what the calling screens need from a telecom call.
 */
public final class CallHelper {

    private CallHelper() {
    }

    public static int getCallState(Call call) {
        return call.getState();
    }

    /**
     * An id that stays the same for one call while it lives.
     */
    public static String getCallId(Call call) {
        // Derived from the object's identity hash in hex; for example, a hash of 255 gives "ff".
        // The same Call object always yields the same string.
        return Integer.toHexString(System.identityHashCode(call));
    }

    /**
     * The number of a tel: Uri, or null for a Uri without one.
     */
    public static String getPhoneNumber(Uri uri) {
        // For tel:5551234 the scheme-specific part is 5551234.
        return uri == null ? null : uri.getSchemeSpecificPart();
    }

    public static String getNumber(Uri uri) {
        return getPhoneNumber(uri);
    }
}
