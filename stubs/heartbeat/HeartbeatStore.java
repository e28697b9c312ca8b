package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for Firebase's HeartBeatInfoStorage: the days each user agent was used, kept in the
 * app's preferences.
 */
public final class HeartbeatStore {
    public final SharedPreferences preferences;

    public HeartbeatStore(Context context, String key) {
        preferences = context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
    }

    public final String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public final boolean shouldSend(long millis) {
        return !formatDate(millis).equals(preferences.getString("last-used-date", null));
    }

    public final void updateLastUsedDate(String date) {
        preferences.edit().putString("fire-global", date).apply();
    }

    /**
     * Dates pile up with no cap in this stub, whereas Firebase's heartbeat storage drops the
     * oldest once it holds 30.
     */
    public final synchronized void storeHeartbeat(long millis, String userAgent) {
        String date = formatDate(millis);
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(date);
        preferences.edit().putStringSet(userAgent, dates).apply();
    }

    public final synchronized ArrayList<HeartbeatEntry> getAllHeartbeats() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                entries.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>((Set<String>) entry.getValue())));
            }
        }
        return entries;
    }

    public final synchronized void clearHeartbeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
