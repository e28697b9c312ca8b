/*
 * An immutable button style. DEFAULT has id "default", label "Default" and no icon, and is neither
 * locked nor new. In copy, mask 3 has the bit of value 2 set and returns the same instance, while
 * mask 1 returns a copy with isNew false.
 */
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

        /**
         * The custom screen's copy: the mask bit of value 2 keeps isNew; without it the style is no
         * longer marked new. The other bits keep their fields as they are.
         */
        @JvmStatic
        fun copy(entity: ButtonEntity, mask: Int): ButtonEntity =
            if (mask and 2 != 0) entity else entity.copy(isNew = false)
    }
}
