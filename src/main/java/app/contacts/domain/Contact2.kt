/*
 * Pairs a contact with one of its numbers. name() and getDisplayName() both return name, and
 * number() and getPhoneNumber() both return number.
 */
package app.contacts.domain

/**
 * A contact with one of its phone numbers, as the phone-number table gives it back.
 */
data class Contact2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val number: String,
    @JvmField val photo: String?,
) {
    fun name(): String = name

    fun number(): String = number

    fun getDisplayName(): String = name

    fun getPhoneNumber(): String = number
}
