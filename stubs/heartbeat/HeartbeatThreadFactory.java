package heartbeat;

import java.util.concurrent.ThreadFactory;

/** Stand-in for Firebase's heartbeat thread factory: background threads named for heartbeats. */
public final class HeartbeatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "heartbeat-information-executor");
        thread.setDaemon(true);
        return thread;
    }
}
