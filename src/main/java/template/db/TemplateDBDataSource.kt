/*
 * Storage for templates and their categories. Categories are read once through suspending calls,
 * while templates are observed as flows, either all of them or by category.
 */
package template.db

import kotlinx.coroutines.flow.Flow
import template.entity.Template
import template.entity.TemplateCategory

interface TemplateDBDataSource {
    suspend fun deleteAll()

    suspend fun insertCategories(categories: List<TemplateCategory>)

    suspend fun getCategories(): List<TemplateCategory>

    fun getTemplates(category: String): Flow<List<Template>>

    fun getAllTemplates(): Flow<List<Template>>

    suspend fun insertTemplates(templates: List<Template>)
}
