/*
 * Implements PhoneNumberDataSource by passing each call straight to PhoneNumberDao, with no
 * caching, mapping or error handling of its own.
 */
package app.phonenumber

import dao.PhoneNumberDao
import app.contacts.entity.PhoneNumber
import kotlinx.coroutines.flow.Flow
import app.contacts.domain.Contact2

class PhoneNumberDBDataSourceImpl(private val phoneNumberDao: PhoneNumberDao) : PhoneNumberDataSource {
    override fun observePhoneNumbers(): Flow<List<Contact2>> {
        return phoneNumberDao.observeAll()
    }

    override suspend fun insertAll(phoneNumbers: List<PhoneNumber>) {
        return phoneNumberDao.insertAll(phoneNumbers)
    }

    /**
     * Emptiness is judged from the full list that getAllPhoneNumbers returns, not from a count
     * query.
     */
    override suspend fun isEmpty(): Boolean {
        return phoneNumberDao.getAllPhoneNumbers().isEmpty()
    }

    override suspend fun getAll(): List<Contact2> {
        return phoneNumberDao.getAll()
    }

    override suspend fun deleteAll() {
        return phoneNumberDao.deleteAll()
    }

    /**
     * phoneNumber is not normalised before lookup, and a null from the DAO is returned as is.
     */
    override suspend fun findPhoneNumber(phoneNumber: String): Contact2? {
        return phoneNumberDao.findByNumber(phoneNumber)
    }
}
