/*
 * Handles a find-contact action by marking the dial pad as loading, waiting 300 ms, then looking
 * up the query and storing the found contact with loading cleared.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog

import app.contacts.data.ContactsRepository
import dialpad.flows.DialPadState
import kotlinx.coroutines.delay

class InitHandleFindContactLambda(
    private val viewModel: DialPadViewModel
) : suspend (DialPadAction.FindContact) -> Unit {
    override suspend fun invoke(request: DialPadAction.FindContact) {
        val initial = DialPadViewModel.currentState(viewModel, viewModel.uiState().value as? DialPadState)
        viewModel.setState(initial.copy(isLoading = true))

        // Short pause before looking up the contact
        delay(300)

        // State is read again after the pause, so changes made during the delay are kept and not
        // overwritten by the earlier snapshot.
        val current = DialPadViewModel.currentState(viewModel, viewModel.uiState().value as? DialPadState)
        val contact = viewModel.contactLookup.repository.findContact(request.query)
        viewModel.setState(current.copy(isLoading = false, contact = contact))
    }
}
