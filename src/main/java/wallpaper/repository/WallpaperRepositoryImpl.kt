/*
 * Stores and reads wallpapers and their categories through two DAOs. Categories and per-category
 * wallpaper lists are exposed as Flows, and deletes pass straight through. insertWallpapers first
 * drops wallpapers whose ids are already stored.
 */
package wallpaper.repository

import kotlinx.coroutines.flow.Flow
import dao.WallpaperCategoryDao
import dao.WallpaperDao
import app.wallpaper.model.CategoryEntry
import app.wallpaper.model.Wallpaper

class WallpaperRepositoryImpl(
    private val wallpaperCategoryDao: WallpaperCategoryDao,
    private val wallpaperDao: WallpaperDao
) :WallpaperDbSource {
    override suspend fun insertWallpapers(wallpapers: List<Wallpaper>) {
        val wallpaperIds = wallpapers.map { w -> w.id }
        // Example: input ids [a, b, c] with [b] returned here inserts only a and c. If every id is
        // returned, the DAO is given an empty list. Repeated ids within the input are not filtered
        // against each other.
        val existingIds = wallpaperDao.getExistingIds(wallpaperIds)
        
        // Only wallpapers whose ids were not returned by the dao are inserted
        wallpapers.filter { w -> !existingIds.contains(w.id) }
            .let { newWallpapers ->
                wallpaperDao.insertWallpapers(newWallpapers)
            }
    }
    
    override fun observeCategories(): Flow<List<CategoryEntry>> =wallpaperCategoryDao.getAllCategories()
    
    override fun observeWallpapers(cateId: String): Flow<List<Wallpaper>> = wallpaperDao.getWallpapersByCategory(cateId)
    
    override suspend fun deleteCategories() = wallpaperCategoryDao.deleteAllCategories()
    
    override suspend fun insertCategories(categoryEntries: List<CategoryEntry>) = categoryEntries.let { wallpaperCategoryDao.insertCategories(it) }
    
    override suspend fun deleteWallpapers(cateId: String) = wallpaperDao.deleteByCategory(cateId)
    
}
