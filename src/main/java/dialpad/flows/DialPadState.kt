package dialpad.flows

import app.contacts.domain.Contact2

/**
 * State of the dial pad: the number typed, whether its contact is being looked up, and the
 * contact found for it.
 */
data class DialPadState(
    val number: String = "",
    val isLoading: Boolean = false,
    val contact: Contact2? = null,
)
