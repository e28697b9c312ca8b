/*
 * Fetches categories from the model's repository and may send a loaded or error event. It then
 * always publishes a non-loading UI state whose empty flag follows the fetched list.
 */
package store

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.StoreViewModel

suspend fun loadCategories(model: StoreViewModel) {
    val resource = model.repository.categories()
    val categories = resource.data
    if (!categories.isNullOrEmpty()) {
        model.sendEvent(CategoriesLoaded(categories))
    } else if (categories == null && resource.error != null) {
        model.sendEvent(CategoriesError(resource.error!!))
    }
    model.updateUiState(
        StoreUiState(
            loading = false,
            categories = categories,
            empty = categories.isNullOrEmpty()
        )
    )
}
