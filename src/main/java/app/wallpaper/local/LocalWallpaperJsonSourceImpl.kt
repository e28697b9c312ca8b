package app.wallpaper.local

import android.content.Context
import app.wallpaper.dto.WallpaperCategoryDto
import app.wallpaper.dto.WallpaperDto
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.google.gson.Gson
import data.remote.CatalogueFile

/**
 * The wallpaper part of the catalogue file, with its paths as media server urls.
 */
class LocalWallpaperJsonSourceImpl(private val context: Context) : LocalWallpaperJsonSource {

    private class Catalogue(val wallpaperCategories: List<WallpaperCategoryDto>?, val wallpapers: List<WallpaperDto>?, val buttons: List<ButtonDto>?)

    /** A style of call buttons of the catalogue file. */
    private class ButtonDto(val id: String?, val label: String?, val icon: String?, val locked: Boolean, val isNew: Boolean)

    private fun catalogue(): Catalogue? = Gson().fromJson(CatalogueFile.read(context), Catalogue::class.java)

    override fun getCategories(): List<WallpaperCategoryDto>? = catalogue()?.wallpaperCategories?.map {
        WallpaperCategoryDto(it.id, it.name, CatalogueFile.resolve(context, it.image))
    }

    override fun getAllWallpapers(): List<WallpaperDto>? = catalogue()?.wallpapers?.map {
        WallpaperDto(it.id, it.categoryId, CatalogueFile.resolve(context, it.thumbnail), CatalogueFile.resolve(context, it.content), it.locked)
    }

    override fun getWallpapers(categoryId: Int): List<WallpaperDto>? =
        getAllWallpapers()?.filter { it.categoryId == categoryId }

    override fun getButtons(): List<ButtonEntity>? = catalogue()?.buttons?.mapNotNull {
        if (it.id.isNullOrEmpty()) null else ButtonEntity(it.id, it.label ?: "", CatalogueFile.resolve(context, it.icon) ?: "", it.locked, it.isNew)
    }
}
