/*
 * Declares suspend calls that clear, bulk-insert and read template categories.
 */
package dao

import template.entity.TemplateCategory

interface TemplateCategoryDao {
    suspend fun deleteAll()

    suspend fun insertAll(categories: List<TemplateCategory>)

    suspend fun getAll(): List<TemplateCategory>?
}
