package app.crashlytics;

import android.util.Log;

import com.applovin.exoplayer2.i.MultiCallback;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;

/**
 * The implementation of {@link SessionProvider} that defers session related calls until the
 * underlying provider is available.
 */
public final class DeferredSessionProvider implements SessionProvider {

  public static final NoOpSession noOpSession = new NoOpSession();

  public final Deferred<SessionProvider> sessionProvider;

  /** Delegate for all calls; while it is null, calls fall back to no-op results. */
  public final AtomicReference<SessionProvider> currentSession = new AtomicReference<>(null);

  public DeferredSessionProvider(Deferred<SessionProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
    sessionProvider.whenAvailable(
        new MultiCallback(this));
  }

  @Override
  public final Session getSession(String sessionId) {
    // The reference is read once, so a concurrent set cannot fall between the null check and the
    // delegated call.
    SessionProvider delegate = currentSession.get();
    return delegate == null ? noOpSession : delegate.getSession(sessionId);
  }

  @Override
  public final boolean isAvailable() {
    SessionProvider delegate = currentSession.get();
    // While currentSession is null, availability and session checks report false and lookups
    // return the shared no-op session.
    return delegate != null && delegate.isAvailable();
  }

  @Override
  public final boolean hasSession(String sessionId) {
    SessionProvider delegate = currentSession.get();
    return delegate != null && delegate.hasSession(sessionId);
  }

  @Override
  public final void openSession(
      String sessionId,
      String nativeSessionId,
      long startedAtSeconds,
      StaticSessionData settingsDataProvider) {
    String message = "Deferring native open session: " + sessionId;
    // The message is always built but only written when verbose logging is
    // enabled for the tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    // Opening is never done directly. It is queued on the provider handle so it reaches the real
    // provider.
    DeferredOpenSession myHandler = new DeferredOpenSession(
        sessionId, nativeSessionId, startedAtSeconds, settingsDataProvider);
    sessionProvider.whenAvailable(myHandler);
  }

  /** noOp session returned if the {@link SessionProvider} is not yet available. */
  public static final class NoOpSession implements Session {}
}
