/*
 * Turns each SearchUiState coming out of a UiStateFlowD into its contacts list. Every state is
 * forwarded unchanged in count, so the same list is emitted again whenever another field of the
 * state changes.
 */
package search.contacts

import contacts.ContactListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactsFlow(private val source: UiStateFlowD) : Flow<List<ContactListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ContactListItem>>) =
            source.collect(ContactsCollector(collector))

    private class ContactsCollector(
            private val collector: FlowCollector<List<ContactListItem>>
    ) : FlowCollector<SearchUiState> {

        override suspend fun emit(value: SearchUiState) =
                collector.emit(
                        value.contacts
                )
    }
}
