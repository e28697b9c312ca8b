package app.contacts.domain

/**
 * A contact of the device: its display name, its contact id and its photo uri.
 */
data class Contact(
    @JvmField val name: String,
    @JvmField val id: Long,
    @JvmField val photo: String?,
)
