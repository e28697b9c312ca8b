/*
 * Stores PhoneNumber rows but returns Contact2 values, both as a live Flow of the whole list and
 * through one-shot suspend queries.
 */
package app.phonenumber

import app.contacts.domain.Contact2
import app.contacts.entity.PhoneNumber
import kotlinx.coroutines.flow.Flow

interface PhoneNumberDataSource {
    fun observePhoneNumbers(): Flow<List<Contact2>>

    suspend fun insertAll(phoneNumbers: List<PhoneNumber>)

    suspend fun isEmpty(): Boolean

    suspend fun getAll(): List<Contact2>

    suspend fun deleteAll()

    suspend fun findPhoneNumber(phoneNumber: String): Contact2?
}
