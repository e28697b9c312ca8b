/*
 * Parses template categories from a local JSON value, keeps only complete entries, and caches them
 * in the Room database. The cache can then be read back as category labels or as per-category
 * template flows. getCategories fills one shared template list while it maps categories, then
 * swaps the stored rows in one transaction. getCategoriesCache and getTemplates read the rows that
 * getCategories wrote.
 */
package repository.template

import androidx.room.withTransaction
import app.labels.IdentifiedLabel
import app.util.StringConverter
import com.welnotix.data.database.MyAppDatabase
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import data.remote.CategoriesResponse
import data.resource.Resource
import data.resource.result
import holder.ValueProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import template.db.TemplateDBDataSource
import template.entity.Template
import template.entity.TemplateCategory

internal class TemplateRepositoryImpl(private val dispatcher: CoroutineDispatcher,
                                      private val templateLocalJsonDataSource: ValueProvider<CategoriesResponse>,
                                      private val templateDBDataSource: TemplateDBDataSource,
                                      private val database: MyAppDatabase) :
    TemplateRepository {

    override suspend fun getCategories(): Resource<IdentifiedLabel> =
        Resource.result(dispatcher) {
            // A response with a null or empty category list counts as no response, so categories
            // ends up as an empty list.
            val response = templateLocalJsonDataSource.getValue()?.takeIf {
                it.categories().isNullOrEmpty().not()
            }
            val templates = mutableListOf<TemplateEntity>()
            // Each category's valid templates are added to the shared templates list as a side
            // effect of mapping that category to its label.
            val categories = response?.categories()?.mapNotNull { categoryResponse ->
                val category = categoryResponse.id().toString()
                categoryResponse.templates()?.mapNotNull { templateResponse ->
                    TemplateEntity(templateResponse.id() ?: "",
                        0,
                        category,
                        StringConverter.toNonNull(templateResponse.thumbnail()),
                        StringConverter.toNonNull(templateResponse.download()),
                        StringConverter.toNonNull(templateResponse.image()),
                        StringConverter.toNonNull(templateResponse.preview()),
                        StringConverter.toNonNull(templateResponse.extra())).takeIf {
                        // A template survives only if every string field except its id is
                        // non-empty; a blank id still passes.
                        it.categoryId.isNotEmpty() && it.thumbnail.isNotEmpty() && it.image.isNotEmpty() && it.download.isNotEmpty() && it.preview.isNotEmpty() && it.extra.isNotEmpty()
                    }
                }?.takeIf { it.isNotEmpty() }?.let { filterItems -> templates.addAll(filterItems) }
                // A category whose id string is empty is dropped from the returned labels.
                IdentifiedLabel(category, categoryResponse.label() ?: "").takeIf { it.id.isNotEmpty() }
            }?.toList() ?: listOf()

            // If either list is empty, the existing cache is left untouched, but the parsed
            // (possibly empty) categories are still returned.
            if(categories.isNotEmpty() && templates.isNotEmpty()){
                // Replace the cached templates and categories with the freshly parsed ones
                database.withTransaction {
                    // Inside withTransaction, a failed insert rolls back this delete, so the old
                    // cache is not lost.
                    templateDBDataSource.deleteAll()
                    // The index records parse order: the third valid template across all
                    // categories gets 2.
                    val dbTemplateItems = templates.mapIndexed{ index, templateEntity ->
                        Template(templateEntity.categoryId, templateEntity, -1, true, index, templateEntity.thumbnail)
                    }
                    templateDBDataSource.insertTemplates(dbTemplateItems)
                    val dbTemplateCategoryItems = categories.mapIndexed { index, identifiedLabel ->
                        TemplateCategory(identifiedLabel.id, identifiedLabel, index)
                    }
                    templateDBDataSource.insertCategories(dbTemplateCategoryItems)
                }
            }
            // The freshly parsed list is returned, not a read back from the database.
            categories
        }

    override suspend fun getCategoriesCache(): Resource<IdentifiedLabel> =
        Resource.result(dispatcher) {
            templateDBDataSource.getCategories().map { it.label }
        }

    override fun getTemplates(category: String): Flow<List<TemplateEntity>> {
        // The literal "ALL" selects every stored template; any other value is matched as a
        // category id.
        return if (category == "ALL") {
            templateDBDataSource.getAllTemplates().map { templates -> templates.map { it.entity } }
        } else {
            templateDBDataSource.getTemplates(category).map { templates -> templates.map { it.entity } }
        }.flowOn(dispatcher)
    }

}
