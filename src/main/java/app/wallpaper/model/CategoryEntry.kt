package app.wallpaper.model

import app.labels.IndexedLabel

/**
 * Row of WallpaperCategoryTable.
 */
data class CategoryEntry(
    @JvmField val id: String,
    @JvmField val label: IndexedLabel,
    @JvmField val position: Int,
)
