package app.wallpaper.dto

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

/** A wallpaper category of the catalogue file. */
class WallpaperCategoryDto(val id: Int = -1, val name: String?, val image: String?)

/** A wallpaper of the catalogue file. */
class WallpaperDto(
    val id: String?,
    val categoryId: Int,
    val thumbnail: String?,
    val content: String?,
    val locked: Boolean,
)

/** The entity, or null when the wallpaper lacks its id, thumbnail or content. */
fun WallpaperDto.toWallpaperEntity(): WallpaperEntity? {
    if (id.isNullOrEmpty() || thumbnail.isNullOrEmpty() || content.isNullOrEmpty()) return null
    return WallpaperEntity(id, thumbnail, content, isLocked = locked)
}
