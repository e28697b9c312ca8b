package search.contacts

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactViewModel
import contacts.ContactListBuilder
import kotlinx.coroutines.delay

suspend fun SearchContactViewModel.loadContacts(
    actions: SearchContacts,
) {
    setScreenState(
        stateOrInitial(screenState.value as? SearchContactState).copy(isLoading = true)
    )

    // Debounce a non-empty query before searching.
    if ((actions.query?.length ?: 0) > 0) {
        // A null or empty query skips the wait and searches with an empty keyword.
        delay(300L)
    }

    val contacts = repository.dataSource.searchContacts(keyword = actions.query.orEmpty())

    // State is read again after suspending, so only isLoading and contacts replace any changes
    // made meanwhile.
    setScreenState(
        stateOrInitial(screenState.value as? SearchContactState).copy(
            isLoading = false, contacts = ContactListBuilder.buildItems(contacts)
        )
    )
}
