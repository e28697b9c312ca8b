package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone

/**
 * State of the ringtone picker: the device's ringtones, the one selected, and whether the app may
 * read audio.
 */
data class RingtoneState(
    val ringtones: List<RingtoneItem> = emptyList(),
    val permissionGranted: Boolean = false,
) {
    /**
     * One ringtone of the device: its id, title and content uri.
     */
    data class RingtoneItem(
        val id: String,
        val title: String,
        val uri: String,
        val selected: Boolean = false,
    )
}
