package app.wallpaper

import app.labels.IndexedLabel
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import data.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The wallpaper store's catalogue: categories and the wallpapers of a category (-1 for all), paged
 * from the catalogue and observed from the database.
 */
interface CategoriesSource {
    suspend fun categories(): Resource<IndexedLabel>

    suspend fun loadWallpapers(categoryId: Int, page: Int): Resource<WallpaperEntity>

    fun categoriesFlow(): Flow<List<IndexedLabel>>

    fun wallpapersFlow(categoryId: Int): Flow<List<WallpaperEntity>>
}
