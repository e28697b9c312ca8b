/*
 * Emits template categories from the holder's repository as up to two lists: cached first, then
 * fetched.
 */
package app.apply.wallpaper

import kotlinx.coroutines.flow.FlowCollector

class GetTemplateCategoriesFlow(
    private val holder: TemplatesRepositoryHolder
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<Any>>
    ) {
        val repository = holder.templatesRepository
        // Emit each non-empty result, local first, then remote
        repository.getCategoriesCache().data?.takeIf { it.isNotEmpty() }?.let { collector.emit(it) }
        // Runs even after the cached list was emitted, so a collector can receive two lists.
        repository.getCategories().data?.takeIf { it.isNotEmpty() }?.let { collector.emit(it) }
    }
}
