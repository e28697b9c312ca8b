package app.view.layout;

import android.telephony.PhoneNumberUtils;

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

    public static String formatPhoneNumber(String phone) {
        if (isNullOrBlank(phone)) {
            return "";
        }
        String formatted = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
        return formatted == null ? phone : formatted;
    }
}
