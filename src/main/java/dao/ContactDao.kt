/*
 * Room contract for bulk replacing and clearing the stored contacts.
 */
package dao

import app.contacts.entity.ContactWrapper

interface ContactDao {
    suspend fun deleteAll()

    suspend fun insertAll(contacts: List<ContactWrapper>)
}
