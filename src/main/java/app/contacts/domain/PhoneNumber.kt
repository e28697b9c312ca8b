package app.contacts.domain

/**
 * A phone number of a contact: its row id (size), a unique key, the contact id and the number.
 */
data class PhoneNumber(
    @JvmField val size: Int,
    @JvmField val key: String,
    @JvmField val contactId: String,
    @JvmField val number: String,
)
