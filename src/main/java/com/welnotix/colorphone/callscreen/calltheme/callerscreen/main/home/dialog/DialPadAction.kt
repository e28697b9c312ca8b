/*
 * The view model merges Replace, Append and Delete into the number, and it sends FindContact to
 * itself for each new number.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog

/**
 * What the dial pad asks of its view model: the number replaced, a key appended, the last key
 * deleted, or the contact of a number looked up.
 */
sealed class DialPadAction {
    data class Replace(val text: String) : DialPadAction()

    data class Append(val text: String) : DialPadAction()

    object Delete : DialPadAction()

    data class FindContact(val query: String) : DialPadAction()
}
