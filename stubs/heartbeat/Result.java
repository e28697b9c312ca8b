package heartbeat;

/** Stand-in for Firebase's HeartBeatInfo.HeartBeat. */
public enum Result {
    NONE,
    GLOBAL
}
