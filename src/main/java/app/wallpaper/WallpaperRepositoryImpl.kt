/*
 * Loads wallpaper categories and wallpapers from a local JSON source, saves them to the Room
 * database inside transactions, and exposes flows that observe the stored rows. The suspend
 * loaders run on the injected dispatcher and wrap their result with Resource.result. The flows
 * only map rows coming from the database source, so they show data once a loader has written it.
 */
package app.wallpaper

import androidx.room.withTransaction
import app.labels.CategoryIds
import app.labels.IndexedLabel
import app.wallpaper.dto.toWallpaperEntity
import app.wallpaper.local.LocalWallpaperJsonSource
import app.wallpaper.model.CategoryEntry
import app.wallpaper.model.Wallpaper
import com.welnotix.data.database.MyAppDatabase
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import data.resource.Resource
import data.resource.result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.welnotix.data.model.entity.buttons.ButtonEntity
import repository.WallpaperRepository
import wallpaper.repository.WallpaperDbSource

class WallpaperRepositoryImpl(
    val dispatcher: CoroutineDispatcher,
    val wallpaperLocalJsonDataSource: LocalWallpaperJsonSource,
    val wallpaperDBDataSource: WallpaperDbSource,
    val database: MyAppDatabase
) : CategoriesSource, WallpaperRepository {

    /**
     * A null result from the JSON source becomes an empty list.
     */
    override fun buttons(): List<ButtonEntity> = wallpaperLocalJsonDataSource.getButtons() ?: emptyList()

    override suspend fun categories(): Resource<IndexedLabel> =
        withContext(dispatcher) {
            Resource.result {
                var indexedLabels: List<IndexedLabel>? = null
                val loaded = wallpaperLocalJsonDataSource.getCategories()
                if (loaded != null) {
                    // Drop incomplete labels, then keep only the visible category ids
                    val visibleLabels = loaded.mapNotNull { dto ->
                        val id = dto.id
                        val name = dto.name ?: ""
                        val image = dto.image ?: ""
                        // An id of -1 counts as missing, and a blank name or image also drops the
                        // label.
                        if (id != -1 && name.isNotEmpty() && image.isNotEmpty()) {
                            IndexedLabel(id, name, image)
                        } else {
                            null
                        }
                    }.filter { it.id in CategoryIds.VISIBLE_IDS }
                    // When nothing survives filtering, the stored categories are left as they are
                    // rather than cleared. The delete and insert share one transaction, so the
                    // table is replaced as a unit.
                    if (visibleLabels.isNotEmpty()) {
                        database.withTransaction {
                            wallpaperDBDataSource.deleteCategories()
                            // Each entry is keyed by its id string and carries its list index. For
                            // example, the third visible label gets 2.
                            wallpaperDBDataSource.insertCategories(visibleLabels.mapIndexed { index, label ->
                                CategoryEntry(label.id.toString(), label, index)
                            })
                        }
                    }
                    indexedLabels = visibleLabels
                }
                // Null when the JSON source returned nothing, and an empty list when every label
                // was filtered out.
                indexedLabels
            }
        }

    override suspend fun loadWallpapers(
        categoryId: Int,
        page: Int
    ): Resource<WallpaperEntity> = withContext(dispatcher) {
        Resource.result {
            // Only page 0 clears the category's stored wallpapers, so later pages add to them.
            val deleteExisting = page == 0
            // A categoryId of -1 loads every wallpaper, and those rows are stored under category
            // "-1".
            val loaded = (if (categoryId == -1) {
                wallpaperLocalJsonDataSource.getAllWallpapers()
            } else {
                wallpaperLocalJsonDataSource.getWallpapers(categoryId)
            })?.mapNotNull { it.toWallpaperEntity() }

            // A null or empty load skips the database, even on page 0, so old rows stay.
            if (loaded != null && loaded.isNotEmpty()) {
                database.withTransaction {
                    if (deleteExisting) {
                        wallpaperDBDataSource.deleteWallpapers(categoryId.toString())
                    }
                    // Position is page-based: 100 slots per page
                    wallpaperDBDataSource.insertWallpapers(loaded.mapIndexed { index, it ->
                        Wallpaper(
                            // Keyed by category too: the same wallpaper is stored under each of its categories.
                            "$categoryId/${it.id}",
                            (page * 100) + index,
                            it,
                            categoryId.toString()
                        )
                    })
                }
            }
            // Returns the converted entities whether or not they were stored. As an example of
            // positions, page 2 at index 5 gets 205.
            loaded
        }
    }


    /**
     * flowOn moves the upstream observation and mapping onto the dispatcher.
     */
    override fun categoriesFlow(): Flow<List<IndexedLabel>> =
        wallpaperDBDataSource.observeCategories()
            .map { labels -> labels.map { it.label } }
            .flowOn(dispatcher)


    /**
     * Without flowOn, this mapping runs in the collector's context.
     */
    override fun wallpapersFlow(categoryId: Int): Flow<List<WallpaperEntity>> =
        wallpaperDBDataSource.observeWallpapers(categoryId.toString())
            .map { wallpapers -> wallpapers.map { it.entity } }

}
