package events;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Crashlytics' report event: when, what kind, and the recorded text. */
public final class SessionEvent {
    public final long timestamp;
    public final String type;
    public final String message;

    public SessionEvent(long timestamp, String type, String message) {
        this.timestamp = timestamp;
        this.type = type;
        this.message = message;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("type", type);
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
