package app.crashlytics;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/** Stand-in for Crashlytics' native component. */
public interface SessionProvider {
    Session getSession(String sessionId);

    boolean isAvailable();

    boolean hasSession(String sessionId);

    void openSession(String sessionId, String nativeSessionId, long startedAtSeconds, StaticSessionData sessionData);
}
