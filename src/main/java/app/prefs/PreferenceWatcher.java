package app.prefs;

import android.content.SharedPreferences;

import pl.q_2;

public final class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final q_2 target;
	public final StartPrefsImpl flagSource;

	public PreferenceWatcher(q_2 target, StartPrefsImpl flagSource) {
		this.target = target;
		this.flagSource = flagSource;
	}

	/**
	 * Any key change, related or not, re-reads the flag and pushes the current value to the
	 * target.
	 */
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		Boolean enabled = flagSource.isEnabled();
		target.z(enabled);
	}
}
