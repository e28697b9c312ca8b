/*
 * Defines how callers read device contacts: a lookup by phone that may find nothing, a one-shot
 * full list, a Flow that emits the list as it changes, and a text search.
 */
package app.contacts.data

import app.contacts.domain.Contact
import kotlinx.coroutines.flow.Flow
import app.contacts.domain.Contact2

interface ContactsRepository {
    suspend fun findContact(phone: String): Contact2?

    suspend fun loadContacts(): List<Contact>

    fun observeContacts(): Flow<List<Contact2>>

    suspend fun searchContacts(text: String): List<Contact2>
}
