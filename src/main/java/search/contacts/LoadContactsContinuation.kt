/*
 * Handles a SearchContacts action: it marks the UI as loading, waits 300 ms for non-empty queries,
 * searches the repository, then publishes the built contact items with loading cleared.
 */
package search.contacts

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactViewModel
import contacts.ContactListBuilder
import kotlinx.coroutines.delay

class LoadContactsContinuation(private val viewModel: SearchContactViewModel) : suspend (SearchContacts) -> Unit {
override suspend fun invoke(
    action: SearchContacts,
): Unit = with(viewModel) {
    // Keeps the current permission flag and contacts, using a default state when none is set.
    setUiState(
        SearchContactViewModel.defaultIfNull(this, uiState.value as? SearchUiState).let { SearchUiState(it.permissionEnable, true, it.contacts) }
    )

    // Debounce a non-empty query before searching.
    if ((action.query?.length ?: 0) > 0) {
        delay(300L)
    }

    // A null query searches with empty text.
    val contacts = repository.repository.searchContacts(text = action.query.orEmpty())

    setUiState(
        SearchContactViewModel.defaultIfNull(this, uiState.value as? SearchUiState).let {
            SearchUiState(it.permissionEnable, false, ContactListBuilder.buildItems(contacts))
        }
    )
}
}
