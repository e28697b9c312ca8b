/*
 * Passes template and category reads and writes straight through to two DAOs. Templates come back
 * as observable Flows, and categories come back as one-shot lists.
 */
package template.db

import dao.TemplateCategoryDao
import dao.TemplateDao
import template.entity.Template
import template.entity.TemplateCategory
import kotlinx.coroutines.flow.Flow

internal class TemplateDBDataSourceImpl(
    private val templateCategoryDao: TemplateCategoryDao,
    private val templateDao: TemplateDao
) : TemplateDBDataSource {

    /**
     * Clears categories first and then templates, as two separate calls with no shared transaction
     * here.
     */
    override suspend fun deleteAll() {
        templateCategoryDao.deleteAll()
        templateDao.deleteAll()
    }

    override suspend fun insertCategories(categories: List<TemplateCategory>) {
        templateCategoryDao.insertAll(categories)
    }

    override suspend fun getCategories(): List<TemplateCategory> {
        // A null result from the DAO becomes an empty list.
        return templateCategoryDao.getAll() ?: emptyList()
    }

    override fun getTemplates(category: String): Flow<List<Template>> {
        return templateDao.observeByCategory(category)
    }

    override fun getAllTemplates(): Flow<List<Template>> {
        return templateDao.observeAll()
    }

    override suspend fun insertTemplates(templates: List<Template>) {
        templateDao.insertAll(templates)
    }
}
