/*
 * Declares wallpaper storage per category: a flow of one category's rows, bulk insert, deletion by
 * category and an id existence check.
 */
package dao

import app.wallpaper.model.Wallpaper
import kotlinx.coroutines.flow.Flow

interface WallpaperDao {
    suspend fun getExistingIds(ids: List<String>): List<String>

    suspend fun insertWallpapers(wallpapers: List<Wallpaper>)

    fun getWallpapersByCategory(cateId: String): Flow<List<Wallpaper>>

    suspend fun deleteByCategory(cateId: String)
}
