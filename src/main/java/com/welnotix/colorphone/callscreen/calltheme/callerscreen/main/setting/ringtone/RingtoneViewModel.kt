/*
 * Keeps a RingtoneState and changes it only inside one coroutine that handles events in order, so
 * each branch reads the state the previous one left. The fragment sends permission changes, load
 * requests and taps. A load is answered by a DefaultRingtone event sent back into the same
 * channel, which marks the saved or default ringtone once the list is in place.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone

import android.app.Application
import android.media.RingtoneManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.flow.DefaultRingtone
import app.flow.GetRingtones
import app.flow.PermissionChanged
import app.flow.RingtonePlayer
import app.flow.SelectedRingtone
import base.EventChannel
import datastore.SettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The ringtone picker: lists the device's ringtones once audio may be read, selects one and plays
 * it, and saves the choice for the call screen.
 */
class RingtoneViewModel(private val application: Application, private val settingsStore: SettingsStore) : EventChannel() {

    /**
     * Shared with the fragment's refresh(). Playing Uri.EMPTY is how both that and apply() stop
     * the preview, and onCleared closes the player.
     */
    val player = RingtonePlayer()

    /**
     * Falls back to an empty state if uiState holds anything else, so the copies below never fail
     * a cast.
     */
    private val current: RingtoneState
        get() = uiState.value as? RingtoneState ?: RingtoneState()

    init {
        setUiState(RingtoneState())
        viewModelScope.launch {
            events().collect { event ->
                when (event) {
                    is PermissionChanged -> setUiState(current.copy(permissionGranted = event.enable))
                    is GetRingtones -> if (current.permissionGranted) {
                        setUiState(current.copy(ringtones = load(event.types)))
                        // Once loaded, the saved ringtone, else the device's default, is marked.
                        val saved = settingsStore.ringtone().first()
                        // DefaultRingtone is sent as an event, so the DefaultRingtone branch
                        // handles it after this branch ends. If there is no saved ringtone,
                        // getActualDefaultRingtoneUri may also give null; DefaultRingtone(null)
                        // then matches no row and nothing is marked.
                        send(DefaultRingtone(saved ?: RingtoneManager.getActualDefaultRingtoneUri(application, RingtoneManager.TYPE_RINGTONE)?.toString()))
                    }
                    is SelectedRingtone -> select(event.id, event.play)
                    is DefaultRingtone -> current.ringtones.firstOrNull { it.uri == event.defaultUri }?.let { select(it.id, false) }
                }
            }
        }
    }

    /**
     * Each type gets its own RingtoneManager, and rows are appended type by type; an empty types
     * list gives an empty list.
     */
    private fun load(types: List<Int>): List<RingtoneState.RingtoneItem> = types.flatMap { type ->
        val manager = RingtoneManager(application)
        manager.setType(type)
        val cursor = manager.cursor
        (0 until cursor.count).map { position ->
            cursor.moveToPosition(position)
            val uri = manager.getRingtoneUri(position).toString()
            // The uri string serves as both id and uri. The same ringtone listed under two types
            // therefore gives two rows with one id, and select() marks both.
            RingtoneState.RingtoneItem(uri, cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), uri)
        }
    }

    private fun select(id: String, play: Boolean) {
        // Rebuilds every row so that exactly the rows with this id are selected; an id not in the
        // list clears the selection.
        val ringtones = current.ringtones.map { it.copy(selected = it.id == id) }
        setUiState(current.copy(ringtones = ringtones))
        if (play) {
            ringtones.firstOrNull { it.selected }?.let { player.play(application, Uri.parse(it.uri)) }
        }
    }

    /** Saves the selected ringtone as the call screen's. */
    fun apply() {
        // With nothing selected, apply() does nothing, not even stop playback.
        val selected = current.ringtones.firstOrNull { it.selected } ?: return
        player.play(application, Uri.EMPTY)
        // Saved as the same uri string load() produces, so the next load can match it in the
        // DefaultRingtone branch.
        viewModelScope.launch { settingsStore.setRingtone(selected.uri) }
    }

    override fun onCleared() {
        player.close()
    }
}
