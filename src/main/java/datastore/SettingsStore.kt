/*
 * Exposes the ringtone setting as a flow to observe and a suspend setter, plus a
 * RingtoneRepository built on this store.
 */
package datastore

import app.repository.RingtoneRepository
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings kept in a preferences file.
 */
interface SettingsStore {
    /** The ringtone uri chosen for the call screen, or null for the phone's default. */
    fun ringtone(): Flow<String?>

    /**
     * Passing null reverts to the phone's default, as ringtone() reads it.
     */
    suspend fun setRingtone(uri: String?)

    /** The chosen ringtone as the screens show it. */
    val repository: RingtoneRepository
}
