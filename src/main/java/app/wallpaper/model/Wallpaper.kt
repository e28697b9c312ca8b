package app.wallpaper.model

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

/**
 * Row of WallpaperTable.
 */
data class Wallpaper(
    @JvmField val id: String,
    @JvmField val position: Int,
    @JvmField val entity: WallpaperEntity,
    @JvmField val categoryId: String,
)
