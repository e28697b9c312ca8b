/*
 * Room contract for stored phone numbers: raw writes and reads, plus reads that join each number
 * to its contact.
 */
package dao

import app.contacts.domain.Contact2
import app.contacts.entity.PhoneNumber
import kotlinx.coroutines.flow.Flow

interface PhoneNumberDao {
    /** Each stored number with its contact, in the contacts' order. */
    fun observeAll(): Flow<List<Contact2>>

    suspend fun insertAll(phoneNumbers: List<PhoneNumber>)

    suspend fun getAllPhoneNumbers(): List<PhoneNumber>

    suspend fun getAll(): List<Contact2>

    suspend fun deleteAll()

    suspend fun findByNumber(phoneNumber: String): Contact2?
}
