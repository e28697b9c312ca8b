package heartbeat;

/** Stand-in for Firebase's HeartBeatConsumer: a library that wants heartbeats sent. */
public interface HeartbeatSubscriber {
}
