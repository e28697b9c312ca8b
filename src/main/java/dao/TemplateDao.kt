/*
 * Declares template storage: suspend bulk insert and clear, plus flows that re-emit templates,
 * either all of them or one category's.
 */
package dao

import kotlinx.coroutines.flow.Flow
import template.entity.Template

interface TemplateDao {
    suspend fun deleteAll()

    fun observeByCategory(category: String): Flow<List<Template>>

    fun observeAll(): Flow<List<Template>>

    suspend fun insertAll(templates: List<Template>)
}
