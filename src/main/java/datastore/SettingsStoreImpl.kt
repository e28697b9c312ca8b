/*
 * Backs the ringtone setting with SharedPreferences and mirrors it in a StateFlow seeded once at
 * construction.
 */
package datastore

import android.content.Context
import app.repository.RingtoneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SettingsStoreImpl(context: Context, private val dispatcher: CoroutineDispatcher) : SettingsStore {
    private val preferences = context.getSharedPreferences("SETTINGS_SHARED_PREFERENCE", Context.MODE_PRIVATE)

    private val ringtone = MutableStateFlow(preferences.getString(KEY_RINGTONE, null))

    override fun ringtone(): Flow<String?> = ringtone

    /**
     * Built after preferences and ringtone, so both are already set when this store is handed to
     * it.
     */
    override val repository = RingtoneRepository(context, this)

    override suspend fun setRingtone(uri: String?) = withContext(dispatcher) {
        // A null uri removes the key. apply writes to disk in the background, and the flow's new
        // value then reaches collectors.
        preferences.edit().putString(KEY_RINGTONE, uri).apply()
        ringtone.value = uri
    }

    companion object {
        const val KEY_RINGTONE = "RINGTONE"
    }
}
