package store

/**
 * State of the store screen: categories loading, or loaded (with the categories) and none found.
 */
data class StoreUiState(val loading: Boolean = true, val empty: Boolean = false, val categories: List<app.labels.IndexedLabel>? = null)

/** The store's categories, loaded. */
data class CategoriesLoaded(val categories: List<app.labels.IndexedLabel>)

/** Loading the store's categories failed. */
data class CategoriesError(val error: data.resource.Resource.ErrorInfo)
