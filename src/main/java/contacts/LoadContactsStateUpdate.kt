/*
 * Sets the contacts UI state's middle flag true, suspends through the repository load, then sets
 * it false, carrying permission and contacts over.
 */
package contacts

import app.contacts.data.ContactsRepository
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel

suspend fun ContactsViewModel.loadContactsStateUpdate() {
    val current = ContactsViewModel.currentState(this, uiStateFlow().value as? ContactsUiState)
    this.updateUiState(ContactsUiState(current.permissionEnable, true, current.contacts))
    contactsUseCase.repository.loadContacts()
    // Reread after the load, so changes made meanwhile survive.
    val refreshed = ContactsViewModel.currentState(this, uiStateFlow().value as? ContactsUiState)
    this.updateUiState(ContactsUiState(refreshed.permissionEnable, false, refreshed.contacts))
}
