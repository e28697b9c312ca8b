/*
 * url, fullUrl and getPath all return content unchanged, so for a custom wallpaper each gives the
 * picked uri; previewUrl returns the thumbnail. Equality compares all five fields.
 */
package com.welnotix.data.model.entity.wallpaper

import java.io.Serializable

/**
 * A wallpaper of the store (or one picked on the device, then isCustom and content is its uri).
 */
data class WallpaperEntity(
    @JvmField val id: String,
    @JvmField val thumbnail: String,
    @JvmField val content: String,
    @JvmField val isLocked: Boolean = false,
    @JvmField val isCustom: Boolean = false,
) : Serializable {
    fun url(): String = content

    fun fullUrl(): String = content

    fun previewUrl(): String = thumbnail

    fun getPath(): String = content
}
