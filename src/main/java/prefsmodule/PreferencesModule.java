package prefsmodule;

/**
 * Module of the application graph: The app's SharedPreferences files.
 */
public final class PreferencesModule {
}
