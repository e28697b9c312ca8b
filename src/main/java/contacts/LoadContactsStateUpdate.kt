package contacts

import app.contacts.data.ContactsRepository
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel

suspend fun ContactsViewModel.loadContactsStateUpdate() {
    val current = ContactsViewModel.currentUiState(this, uiStateFlow.value as? ContactsUiState)
    this.updateUiState(current.copy(isLoading = true))
    (contactsUseCase.repository as ContactsRepository).loadContacts()
    // State is read again after loading so changes made during the load are kept, not overwritten
    // by the earlier snapshot.
    val refreshed = ContactsViewModel.currentUiState(this, uiStateFlow.value as? ContactsUiState)
    this.updateUiState(refreshed.copy(isLoading = false))
}
