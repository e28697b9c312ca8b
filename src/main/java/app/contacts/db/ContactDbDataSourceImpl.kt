/*
 * Forwards both calls straight to ContactDao with no checks or batching. The two calls are
 * independent, so a caller replacing the data must run deleteAll before insertAll itself.
 */
package app.contacts.db

import app.contacts.entity.ContactWrapper
import dao.ContactDao

class ContactDbDataSourceImpl(private val contactDao: ContactDao) : ContactDbDataSource {
    override suspend fun deleteAll() = contactDao.deleteAll()

    override suspend fun insertAll(contacts: List<ContactWrapper>) = contactDao.insertAll(contacts)
}
