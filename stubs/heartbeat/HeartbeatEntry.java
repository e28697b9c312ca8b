package heartbeat;

import java.util.List;

/** Stand-in for Firebase's HeartBeatResult: the dates a user agent was seen. */
public final class HeartbeatEntry {
    private final String userAgent;
    private final List<String> dates;

    public HeartbeatEntry(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final List<String> getDates() {
        return dates;
    }
}
