package app.phonenumber.local

/**
 * A phone row of the contacts provider: id is the contact's id, name the number, size the row id.
 */
data class DevicePhone(
    @JvmField val id: Long?,
    @JvmField val name: String?,
    @JvmField val size: Int,
)
