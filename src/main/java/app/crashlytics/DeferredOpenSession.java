/*
 * Holds the arguments of one openSession call and replays them on the real SessionProvider once
 * the Deferred delivers it. DeferredSessionProvider creates one of these for each openSession
 * call.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** A helper class for deferring Crashlytics session opening */
public final class DeferredOpenSession implements Deferred.DeferredHandler<SessionProvider> {
  public final String sessionId;
  public final String sessionName;
  public final long timestamp;
  public final StaticSessionData sessionData;

  public DeferredOpenSession(String sessionId, String sessionName, long timestamp, StaticSessionData sessionData) {
    this.sessionId = sessionId;
    this.sessionName = sessionName;
    this.timestamp = timestamp;
    this.sessionData = sessionData;
  }

  @Override
  public final void handle(Provider<SessionProvider> provider) {
    // handle runs only once the provider is available, so get() returns the delivered provider,
    // and the stored values are passed in the order they were captured.
    SessionProvider sessionProvider = provider.get();
    String id = sessionId;
    String name = sessionName;
    long time = timestamp;
    StaticSessionData sessionSettings = sessionData;
    sessionProvider.openSession(id, name, time, sessionSettings);
  }
}
