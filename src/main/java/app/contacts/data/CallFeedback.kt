package app.contacts.data

/**
 * Caller information shown on the calling screens: the contact's name and organisation when the
 * number is known, and the number itself.
 */
data class CallFeedback(
    @JvmField val displayName: String?,
    @JvmField val organisationName: String?,
    @JvmField val phoneNumber: String?,
)
