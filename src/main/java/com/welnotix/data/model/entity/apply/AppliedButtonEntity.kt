/*
 * An immutable record of one applied button style. Every field but id has a default, so DEFAULT is
 * just the id "default" with empty strings and type 0.
 */
package com.welnotix.data.model.entity.apply

import java.io.Serializable

/**
 * The call buttons of an applied theme; a template's buttons carry the downloaded accept (action)
 * and reject (url) pictures.
 */
data class AppliedButtonEntity(
    @JvmField val id: String,
    @JvmField val label: String = "",
    @JvmField val iconUrl: String = "",
    @JvmField val packageName: String = "",
    @JvmField val packageLabel: String = "",
    @JvmField val type: Int = 0,
    @JvmField val action: String = "",
    @JvmField val url: String = "",
) : Serializable {
    companion object {
        @JvmField
        val DEFAULT = AppliedButtonEntity("default")
    }
}
