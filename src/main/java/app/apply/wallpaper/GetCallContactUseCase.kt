/*
 * Turns a phone number into call feedback, giving the contact's name when the repository finds one
 * and an empty name otherwise. The organisation is always empty, and the number is returned as
 * given.
 */
package app.apply.wallpaper

import app.contacts.data.CallFeedback
import app.contacts.data.ContactsRepository

class GetCallContactUseCase(
    private val contactsRepository: ContactsRepository
) {

    suspend operator fun invoke(phoneNumber: String): CallFeedback {
        // A null lookup falls through to the elvis branch, so this function never returns null.
        return contactsRepository.findContact(phoneNumber)
            ?.let { contact ->
                CallFeedback(
                    displayName = contact.name,
                    organisationName = "",
                    phoneNumber = phoneNumber
                )
            }
            ?: CallFeedback(
                displayName = "",
                organisationName = "",
                phoneNumber = phoneNumber
            )
    }
}
