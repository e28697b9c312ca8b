/*
 * Searches the seeded contacts through SearchContactViewModel for a number written with a dash. It
 * waits until the state lists only Carla Diaz, then checks that loading has ended.
 */
package search

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactViewModel
import contacts.ContactListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SearchRepository
import search.contacts.SearchContacts
import search.contacts.SearchUiState
import seed.awaitUntil
import seed.graph
import seed.installPhoneSeed

@RunWith(RobolectricTestRunner::class)
class SearchContactsTest {

    @Test
    fun searchFindsByNumber() {
        installPhoneSeed()
        val viewModel = SearchContactViewModel(SearchRepository(graph().contactsRepository.get()))
        // names() reads the current state on every call and drops header rows, so the wait sees
        // the list as it changes; a state of another type gives an empty list.
        fun names() = (viewModel.uiState().value as? SearchUiState)?.contacts.orEmpty()
            .filterIsInstance<ContactListItem.Item>().map { it.item.name }
        viewModel.dispatch(SearchContacts("555-0301"))
        awaitUntil { names() == listOf("Carla Diaz") }
        assertEquals(false, (viewModel.uiState().value as SearchUiState).isLoading)
    }
}
