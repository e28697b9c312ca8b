/*
 * The apply steps are singleton objects, while ApplyResultEvent carries a Language and, as a plain
 * class, compares by identity.
 */
package app.language.flow

import cg.Language

// Events of the language picker; the apply steps are also LanguageUpdateEvent.
sealed class ChangeLanguageEvent {
    object StartApplyEvent : ChangeLanguageEvent(), LanguageUpdateEvent

    object ApplyDoneEvent : ChangeLanguageEvent(), LanguageUpdateEvent

    class ApplyResultEvent(val language: Language) : ChangeLanguageEvent()
}
