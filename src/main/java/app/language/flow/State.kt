/*
 * Sealed screen state with one case, whose rows allow a null Language.
 */
package app.language.flow

import cg.Language

sealed class State {
    // One row per offered language; true marks the chosen one.
    data class LanguageListState(val items: List<Pair<Boolean, Language?>>) : State()
}
