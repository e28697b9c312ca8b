/*
 * Keeps two boolean start flags in SharedPreferences through property delegates. The guide flag is
 * the FlagSource enabled state. refresh sets the guide flag, and clear sets the first-start flag.
 */
package app.prefs

import android.content.SharedPreferences
import e4.PreferenceDelegate
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class StartSharedPrefImpl(private val preferences: SharedPreferences) : FlagSource {

    private var isFirstStart by PreferenceDelegate(preferences, "FIRST_START_APP", Boolean::class, false)

    private var isShowedGuide by PreferenceDelegate(preferences, "SHOW_GUIDE_FIRST", Boolean::class, false)

    override fun isEnabled(): Boolean =
        isShowedGuide

    init {
        // Flow of the guide flag that re-emits on preference changes; the result is not kept.
        callbackFlow {
            // Emits the current value first, so a collector has a state before any preference
            // change arrives.
            trySend(isEnabled())
            val listener = PreferenceWatcher(this, this@StartSharedPrefImpl)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // Unregisters the listener when collection ends, pairing with the registration above.
            awaitClose {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    override fun refresh() {
        isShowedGuide = true
    }

    override fun clear() {
        isFirstStart = true
    }
}
