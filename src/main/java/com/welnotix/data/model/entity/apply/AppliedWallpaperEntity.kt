/*
 * getImagePath returns localUrl as it is. For DEFAULT that is "", which
 * CallingBackgroundView.applyWallpaper treats as no wallpaper, leaving the plain background.
 */
package com.welnotix.data.model.entity.apply

import java.io.Serializable

/**
 * The wallpaper of an applied theme; localUrl is the downloaded file.
 */
data class AppliedWallpaperEntity(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val previewUrl: String,
    @JvmField val localUrl: String,
) : Serializable {
    fun getImagePath(): String = localUrl

    companion object {
        @JvmField
        val DEFAULT = AppliedWallpaperEntity("default", "", "", "")
    }
}
