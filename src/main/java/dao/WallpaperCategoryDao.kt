/*
 * Declares a flow of wallpaper categories plus suspending calls to clear and bulk-insert them.
 */
package dao

import app.wallpaper.model.CategoryEntry
import kotlinx.coroutines.flow.Flow

interface WallpaperCategoryDao {
    fun getAllCategories(): Flow<List<CategoryEntry>>

    suspend fun deleteAllCategories()

    suspend fun insertCategories(categories: List<CategoryEntry>)
}
