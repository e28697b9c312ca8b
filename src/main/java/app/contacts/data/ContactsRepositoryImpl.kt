/*
 * Builds a local cache of device contacts and their phone numbers in a Room database, then answers
 * lookups and searches from it. loadContacts reads phones and contacts from the device sources in
 * parallel, derives a display name for each contact, sorts the list, and replaces both database
 * tables in one transaction. findContact and searchContacts call loadContacts first when the phone
 * number table is empty, so the first query fills the cache. All work runs on the injected
 * dispatcher.
 */
package app.contacts.data

import androidx.room.withTransaction
import app.contacts.db.ContactDbDataSource
import app.contacts.domain.Contact
import app.contacts.domain.Contact2
import app.contacts.domain.PhoneNumber
import app.contacts.entity.ContactWrapper
import app.contacts.local.ContactsLocalDataSource
import app.phonenumber.PhoneNumberDataSource
import app.phonenumber.local.PhonesLocalDataSource
import app.view.layout.StringUtils
import com.welnotix.data.database.MyAppDatabase
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ContactsRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val contactsLocalDataSource: ContactsLocalDataSource,
    private val phonesLocalDataSource: PhonesLocalDataSource,
    private val contactDbDataSource: ContactDbDataSource,
    private val phoneNumberDbDataSource: PhoneNumberDataSource,
    private val dataBase: MyAppDatabase,
) : ContactsRepository {

    override suspend fun findContact(phone: String): Contact2? = withContext(dispatcher) {
        if (phoneNumberDbDataSource.isEmpty()) {
            loadContacts()
        }
        // The input goes through the same normalizePhone that loadContacts applies when storing
        // normalizedNumber.
        phoneNumberDbDataSource.findPhoneNumber(StringUtils.normalizePhone(phone))
    }

    override suspend fun loadContacts(): List<Contact> = withContext(dispatcher) {
        // Both reads start before either is awaited, so they run concurrently; if either throws,
        // the whole withContext call fails.
        val phones = async { phonesLocalDataSource.getPhones() }
        val contacts = async { contactsLocalDataSource.getContacts() }

        val phonesList = phones.await()
        val contactsList = contacts.await()

        val sortedContacts = contactsList.map { device ->
            val normalized = device.displayName
                ?.let { StringUtils.sanitize(it) }
                ?: run {
                    // Used only when displayName is null, e.g. prefix "Dr", given "Ann", middle
                    // null, family "Lee", suffix "Jr" gives "Dr Ann Lee, Jr". A non-null
                    // displayName that sanitizes to blank does not come here; it falls through to
                    // textLine or link instead.
                    val givenAndMiddle = "${device.givenName.orEmpty()} ${device.middleName.orEmpty()}".trim()
                    val suffix = if (device.suffix.isNullOrEmpty()) "" else ", ${device.suffix}"
                    listOf(device.prefix, givenAndMiddle, device.familyName).filter { !it.isNullOrBlank() }.joinToString(" ") + suffix
                }
            val fallback = "".trim().trimEnd(',')

            // textLine and link are read only as later choices when no usable name was produced.
            val textLine = device.children?.firstOrNull()?.text?.trim()
            val link = device.items?.firstOrNull()?.url

            // First: normalized, then fallback, then textLine, then link, or ""
            val displayName = when {
                normalized.isNotBlank() -> normalized
                fallback.isNotBlank() -> fallback
                textLine != null && textLine.isNotBlank() -> textLine
                link != null && link.isNotBlank() -> link
                else -> ""
            }

            // The photo prefers the sanitized photoUri and uses thumbnailUri only when photoUri is
            // null.
            Contact(
                displayName,
                device.contactId,
                device.photoUri?.let { StringUtils.sanitize(it) } ?: device.thumbnailUri?.let { StringUtils.sanitize(it) },
            )
        }.sortedWith { o1, o2 ->
            val o1IsBlank = StringUtils.isNullOrBlank(o1?.name)
            val o2IsBlank = StringUtils.isNullOrBlank(o2?.name)
            val o1SortKey =
                StringUtils.orEmpty(o1?.name?.let { StringUtils.normalize(it).uppercase(Locale.ROOT) })
            val o2SortKey =
                StringUtils.orEmpty(o2?.name?.let { StringUtils.normalize(it).uppercase(Locale.ROOT) })
            // Contacts with blank names sort before all named ones; within each group, keys are
            // normalized and uppercased with Locale.ROOT, so "ann" and "Ann" compare equal.
            when {
                o1IsBlank && o2IsBlank -> o1SortKey.compareTo(o2SortKey)
                !o1IsBlank && !o2IsBlank -> o1SortKey.compareTo(o2SortKey)
                o1IsBlank -> -1 // Empty titles go to the top of list
                else -> 1
            }
        }

        // Numbers are collected in sorted contact order, so their later insert index follows the
        // contact order.
        val dbPhoneNumbers = ArrayList<PhoneNumber>()

        // Each contact scans the whole phones list, so cost grows with contacts times phones.
        sortedContacts.forEach { contact ->
            val parsed = phonesList.filter { it.contactId == contact.id }.map { row ->
                val phone = row.number
                val normalizedPhone = StringUtils.normalizePhone(phone)

                PhoneNumber(
                    row.rowId,
                    "${row.contactId}:$normalizedPhone:${row.rowId}",
                    StringUtils.orEmpty(row.contactId?.toString()),
                    StringUtils.orEmpty(phone),
                )
            }.filter { it.key.isNotEmpty() && it.contactId != null && !it.contactId.isBlank() }
            // Rows with a null contactId become "" and are dropped by the filter above; each key
            // has the form "7:<normalized number>:42" for contactId 7 and rowId 42.
            dbPhoneNumbers.addAll(parsed)
        }

        // Deletes and inserts for both tables commit together or roll back together.
        dataBase.withTransaction {
            contactDbDataSource.deleteAll()
            // index stores each contact's position in the sorted list so that order can be
            // recovered from the database.
            contactDbDataSource.insertAll(sortedContacts.mapIndexed { index, contact ->
                ContactWrapper(
                    id = contact.id.toString(),
                    index = index,
                    contact = contact,
                )
            })

            phoneNumberDbDataSource.deleteAll()
            phoneNumberDbDataSource.insertAll(
                dbPhoneNumbers.mapIndexed { index, phoneNumber ->
                    app.contacts.entity.PhoneNumber(
                        id = phoneNumber.size,
                        index = index,
                        phoneNumber = phoneNumber,
                        contactId = phoneNumber.contactId,
                        value = phoneNumber.key,
                        normalizedNumber = StringUtils.normalizePhone(phoneNumber.number),
                    )
                }

            )
        }

        // Callers get the same sorted list that was just written.
        sortedContacts
    }

    /**
     * Only the upstream database work is moved onto the dispatcher; collection stays in the
     * caller's context.
     */
    override fun observeContacts(): Flow<List<Contact2>> = phoneNumberDbDataSource.observePhoneNumbers()
        .flowOn(dispatcher)

    override suspend fun searchContacts(text: String): List<Contact2> = withContext(dispatcher) {
        if (phoneNumberDbDataSource.isEmpty()) {
            loadContacts()
        }
        // A contact matches on a case-sensitive raw name hit, on normalized name and text, or when
        // its number without spaces contains the trimmed text without spaces, e.g. "555 12"
        // matches "5551234". Empty text matches every contact.
        phoneNumberDbDataSource.getAll().filter { contact: Contact2 ->
            contact.name().contains(text) || StringUtils.normalizeSearch(contact.name()).contains(StringUtils.normalizeSearch(text)) || StringUtils.normalizeSearch(
                contact.name()
            ).contains(StringUtils.normalizeSearch(text)) || contact.number().replace(" ", "").contains(StringUtils.orEmpty(text.trim().replace(" ", "")))
        }
    }
}
