package app.view.layout;

import com.google.gson.Gson;

/**
 * Reads back an enum constant stored as JSON, the form the app writes it in.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    // Text that names no constant, or is empty, gives null.
    public static <T extends Enum<T>> T valueOfOrNull(Class<T> type, String stored) {
        try {
            return new Gson().fromJson(stored, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
