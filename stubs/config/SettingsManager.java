package config;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Crashlytics' settings controller: the default settings, never fetched. */
public final class SettingsManager implements SettingsProvider {
    public final AtomicReference<Settings> sessionConfig = new AtomicReference<>(new Settings());

    public static final class Settings {
        public final SessionSettings sessionSettings = new SessionSettings();
    }

    public static final class SessionSettings {
        /** Crashlytics' default cap on recorded exceptions kept per session. */
        public final int maxCustomExceptionEvents = 8;
    }
}
