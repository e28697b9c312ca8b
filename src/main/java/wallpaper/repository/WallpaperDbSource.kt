/*
 * Storage for the wallpaper categories and the wallpapers filed under each category id. Both can
 * be observed as flows, and the wallpapers are deleted one category at a time.
 */
package wallpaper.repository

import app.wallpaper.model.CategoryEntry
import app.wallpaper.model.Wallpaper
import kotlinx.coroutines.flow.Flow

interface WallpaperDbSource {
    suspend fun insertWallpapers(wallpapers: List<Wallpaper>)

    fun observeCategories(): Flow<List<CategoryEntry>>

    fun observeWallpapers(cateId: String): Flow<List<Wallpaper>>

    suspend fun deleteCategories()

    suspend fun insertCategories(categoryEntries: List<CategoryEntry>)

    suspend fun deleteWallpapers(cateId: String)
}
