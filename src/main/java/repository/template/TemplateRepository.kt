/*
 * Serves the template categories and templates that the templates screen shows. Categories are
 * fetched through suspending calls, while templates are observed as a flow for each category.
 */
package repository.template

import app.labels.IdentifiedLabel
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import data.resource.Resource
import kotlinx.coroutines.flow.Flow

interface TemplateRepository {
    /** The catalogue's template categories, cached with their templates in the database. */
    suspend fun getCategories(): Resource<IdentifiedLabel>

    suspend fun getCategoriesCache(): Resource<IdentifiedLabel>

    /** The cached templates of a category, or of all for "ALL". */
    fun getTemplates(category: String): Flow<List<TemplateEntity>>
}
