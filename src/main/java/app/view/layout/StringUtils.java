package app.view.layout;

import android.telephony.PhoneNumberUtils;

import com.google.gson.Gson;

import java.io.File;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers for names and phone numbers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isNullOrBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // Trims the text and folds runs of white space into one space.
    public static String sanitize(String s) {
        return s.trim().replaceAll("\\s+", " ");
    }

    // Drops accents, so that "Émile" sorts and searches with "Emile".
    public static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String normalizeSearch(String s) {
        return normalize(s).toLowerCase(Locale.ROOT);
    }

    // Keeps the digits and a leading plus, the form numbers are stored and looked up in.
    public static String normalizePhone(String phone) {
        return PhoneNumberUtils.normalizeNumber(orEmpty(phone));
    }

    // The number to call, or null when nothing callable is left.
    public static String normalizeNumber(String phone) {
        String number = normalizePhone(phone);
        return number.isEmpty() ? null : number;
    }

    public static String nullIfBlank(String s) {
        return isNullOrBlank(s) ? null : s;
    }

    public static String nullIfEmpty(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    // The number in the country's format, or null when it is missing or cannot be formatted.
    public static String formatNumber(String phone) {
        return isNullOrBlank(phone) ? null : PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
    }

    public static String formatPhoneNumber(String phone) {
        if (isNullOrBlank(phone)) {
            return "";
        }
        String formatted = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
        return formatted == null ? phone : formatted;
    }

    // The object of the given class read from JSON, or null when the text is not that JSON.
    public static <T> T fromJson(Class<T> type, String json) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // The extension of the url's last path segment with its dot (".mp4"), or "".
    public static String getExtension(String url) {
        String name = url.split("[?#]", 2)[0];
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    // The path as a file, or null when it is blank.
    public static File parseOrNull(String path) {
        return isNullOrBlank(path) ? null : new File(path);
    }

    // An error's message as shown to the user, or null when it has no text to show.
    public static String toReadableMessage(String message) {
        return isNullOrBlank(message) ? null : message.trim();
    }

    public static boolean isGif(String url) {
        return getExtension(url).equalsIgnoreCase(".gif");
    }

    public static boolean isVideo(String url) {
        String extension = getExtension(url).toLowerCase(Locale.ROOT);
        return extension.equals(".mp4") || extension.equals(".webm") || extension.equals(".3gp") || extension.equals(".mkv");
    }
}
