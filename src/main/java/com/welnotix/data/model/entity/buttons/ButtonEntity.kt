package com.welnotix.data.model.entity.buttons

import java.io.Serializable

/**
 * A style of call buttons: its id, its name and its icon.
 */
data class ButtonEntity(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val iconUrl: String,
    @JvmField val isLocked: Boolean = false,
    @JvmField val isNew: Boolean = false,
) : Serializable {
    companion object {
        @JvmField
        val DEFAULT = ButtonEntity("default", "Default", "")
    }
}
