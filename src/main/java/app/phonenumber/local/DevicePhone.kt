package app.phonenumber.local

/**
 * A phone row of the contacts provider: the contact's id, the number and the row's own id.
 */
data class DevicePhone(
    @JvmField val contactId: Long?,
    @JvmField val number: String?,
    @JvmField val rowId: Int,
)
