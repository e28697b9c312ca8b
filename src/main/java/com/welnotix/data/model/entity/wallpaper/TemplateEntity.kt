package com.welnotix.data.model.entity.wallpaper

import java.io.Serializable

/**
 * A template of the catalogue: a background (download) with its accept (image) and reject (extra)
 * button pictures, a thumbnail for the grid and a preview.
 */
data class TemplateEntity(
    @JvmField val id: String,
    @JvmField val type: Int,
    @JvmField val categoryId: String,
    @JvmField val thumbnail: String,
    @JvmField val download: String,
    @JvmField val image: String,
    @JvmField val preview: String,
    @JvmField val extra: String,
) : Serializable {
    /** A paid type of template, as the grid's pro badge reads it; it is unlocked by a rewarded ad. */
    @JvmField
    val locked: Boolean = type != 0
}
