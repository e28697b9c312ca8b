package heartbeat;

/** Stand-in for Firebase's HeartBeatInfo: whether a heartbeat is due today. */
public interface HeartBeatInfo {
    Result tryConsumeHeartbeat();
}
