package app.crashlytics;

/** Stand-in for Crashlytics' native session file provider. */
public interface Session {
}
