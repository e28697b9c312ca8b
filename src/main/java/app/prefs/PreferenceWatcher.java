/*
 * Shared-preference listener that forwards the StartSharedPrefImpl flag value to a coroutine
 * producer whenever preferences change.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final ProducerScope<Boolean> target;
	public final StartSharedPrefImpl flagSource;

	public PreferenceWatcher(ProducerScope<Boolean> target, StartSharedPrefImpl flagSource) {
		this.target = target;
		this.flagSource = flagSource;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The changed key is not inspected, so every change to the watched preferences re-reads
		// and resends the flag.
		Boolean enabled = flagSource.isEnabled();
		// offer does not suspend, and the boolean it returns is ignored, so a value the channel
		// refuses is simply not delivered.
		target.offer(enabled);
	}
}
