package app.crashlytics;

import ta.c0_2;

/** A helper class for deferring Crashlytics session opening */
public final class DeferredOpenSession implements jb.a_2.a_3 {
  public final String sessionId;
  public final String sessionName;
  public final long timestamp;
  public final c0_2 settings;

  public DeferredOpenSession(String sessionId, String sessionName, long timestamp, c0_2 settings) {
    this.sessionId = sessionId;
    this.sessionName = sessionName;
    this.timestamp = timestamp;
    this.settings = settings;
  }

  @Override
  public final void d(jb.b_2 crashlytics) {
    // The values captured at construction are forwarded unchanged, so the real provider gets the
    // original start time even when the call runs later.
    SessionProvider sessionProvider = (SessionProvider) crashlytics.get();
    String id = sessionId;
    String name = sessionName;
    long time = timestamp;
    c0_2 sessionSettings = settings;
    sessionProvider.openSession(id, name, time, sessionSettings);
  }
}
