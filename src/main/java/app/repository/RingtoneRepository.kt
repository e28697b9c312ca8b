/*
 * Maps each value of the settings store's ringtone flow to a RingtoneItem, so the item is rebuilt
 * whenever the setting changes.
 */
package app.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState.RingtoneItem
import datastore.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The ringtone the call screen plays, as the screens show it: the one chosen in the ringtone
 * picker, or else the phone's default, with its title from the media provider (empty when it
 * has none).
 */
class RingtoneRepository(private val context: Context, private val settingsStore: SettingsStore) {

    /**
     * The content query is blocking and runs on every emission in the collector's context, so
     * collect this off the main thread.
     */
    fun observe(defaultUri: Uri): Flow<RingtoneItem?> = settingsStore.ringtone().map { chosen ->
        val uri = chosen?.let { Uri.parse(it) } ?: defaultUri
        // Any exception from the query, such as a missing column or denied access, becomes null
        // and then the empty title.
        val title = runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.TITLE), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)) else null
            }
        }.getOrNull() ?: ""
        RingtoneItem(uri.toString(), title, uri.toString())
    }
}
