/*
 * Defines how to wipe and bulk-fill the stored contact rows.
 */
package app.contacts.db

import app.contacts.entity.ContactWrapper

interface ContactDbDataSource {
    suspend fun deleteAll()

    suspend fun insertAll(contacts: List<ContactWrapper>)
}
