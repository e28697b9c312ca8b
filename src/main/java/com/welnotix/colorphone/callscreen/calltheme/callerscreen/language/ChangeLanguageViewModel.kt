/*
 * Rows are (marked, language) pairs in LANGUAGES order; a chosen language that isn't in that list
 * leaves no row marked.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.language

import app.language.flow.State
import base.EventChannel
import cg.Language

class ChangeLanguageViewModel : EventChannel() {

    // Lists the offered languages with the chosen one marked.
    fun showLanguages(chosen: Language) {
        setUiState(State.LanguageListState(Language.LANGUAGES.map { Pair(it == chosen, it) }))
    }
}
