package app.wallpaper.local

import app.wallpaper.dto.WallpaperCategoryDto
import app.wallpaper.dto.WallpaperDto
import com.welnotix.data.model.entity.buttons.ButtonEntity

interface LocalWallpaperJsonSource {
    fun getCategories(): List<WallpaperCategoryDto>?

    fun getAllWallpapers(): List<WallpaperDto>?

    fun getWallpapers(categoryId: Int): List<WallpaperDto>?

    fun getButtons(): List<ButtonEntity>?
}
