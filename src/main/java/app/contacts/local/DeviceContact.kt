package app.contacts.local

/**
 * A contact as the contacts provider gives it: its id, display name,
 * the name parts from its structured name, and its photo and thumbnail uris.
 */
data class DeviceContact(
    @JvmField val contactId: Long,
    @JvmField val displayName: String?,
    @JvmField val prefix: String? = null,
    @JvmField val givenName: String? = null,
    @JvmField val middleName: String? = null,
    @JvmField val familyName: String? = null,
    @JvmField val suffix: String? = null,
    @JvmField val children: List<Text>? = null,
    @JvmField val items: List<Link>? = null,
    @JvmField val photoUri: String? = null,
    @JvmField val thumbnailUri: String? = null,
) {
    /** A nickname or organisation line. */
    data class Text(@JvmField val text: String?)

    /** An e-mail or web address. */
    data class Link(@JvmField val url: String?)
}
