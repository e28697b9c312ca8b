package contacts

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SearchRepository
import seed.awaitUntil
import seed.graph
import seed.installPhoneSeed

@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {

    @Test
    fun deviceContactsAreListedUnderTheirInitials() {
        installPhoneSeed()
        val viewModel = ContactsViewModel(SearchRepository(graph().contactSyncer.get()))
        viewModel.dispatch(ContactPermission(true))
        viewModel.dispatch(LoadContactsAction)
        awaitUntil { (viewModel.uiState().value as ContactsUiState).contacts.size == 7 }
        val state = viewModel.uiState().value as ContactsUiState
        val rows = state.contacts.map { if (it is ContactListItem.Header) "[${it.text}]" else (it as ContactListItem.Item).item.name }
        assertEquals(listOf("[A]", "Andrew Cole", "Anna Bell", "[B]", "Bob Stone", "[C]", "Carla Diaz"), rows)
        assertEquals(true, state.permissionEnable)
    }
}
