package app.cache;

/** Stand-in for Crashlytics' limit on kept sessions (SessionEventStore.MAX_COMPLETE_SESSIONS). */
public final class SessionLimiter {
}
