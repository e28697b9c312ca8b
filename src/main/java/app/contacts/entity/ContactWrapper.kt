package app.contacts.entity

import app.contacts.domain.Contact

/**
 * Row of ContactTable: id, the contact as data, and its place in the sorted list.
 */
data class ContactWrapper(
    @JvmField val id: String,
    @JvmField val index: Int,
    @JvmField val contact: Contact,
)
