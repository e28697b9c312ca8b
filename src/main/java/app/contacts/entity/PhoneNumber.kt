package app.contacts.entity

/**
 * Row of PhoneNumberTable: value is the unique key (id column), id the number's row id (type
 * column), normalizedNumber the searched form (phoneSearch column).
 */
data class PhoneNumber(
    @JvmField val id: Int,
    @JvmField val index: Int,
    @JvmField val phoneNumber: app.contacts.domain.PhoneNumber,
    @JvmField val contactId: String,
    @JvmField val value: String,
    @JvmField val normalizedNumber: String,
)
