package heartbeat;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's HeartBeatController interface: the heartbeat header for a request. */
public interface HeartbeatHeaderSource {
    Task<String> getHeartbeatHeader();
}
