package config;

/** Stand-in for Crashlytics' settings provider. */
public interface SettingsProvider {
}
