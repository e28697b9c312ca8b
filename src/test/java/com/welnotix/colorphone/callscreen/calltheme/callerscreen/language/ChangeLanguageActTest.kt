/*
 * Runs the language screen twice. The first run shows every language with the unsaved default
 * marked, then a tap on Spanish followed by Apply finishes the screen with RESULT_OK. A second
 * instance reads the saved choice back, marks it and builds its resources in Spanish.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.language

import android.app.Activity
import android.os.Looper
import app.language.flow.State
import cg.Language
import cg.LanguagePreferences
import cg.LanguageStorageKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChangeLanguageActTest {

    /**
     * Captured when the test instance is created, before any activity has run.
     */
    private val deviceLocale = Locale.getDefault()

    // Applying a language sets the process's default locale; later tests start from the device's.
    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * Each list item pairs a marked flag with a language, and this keeps the languages whose flag
     * is true. The cast throws if the view model's state is not a list state.
     */
    private fun marked(act: ChangeLanguageAct) =
        (act.viewModel.state.value as State.LanguageListState).items.filter { it.first }.map { it.second }

    @Test
    fun chosenLanguageIsSavedAppliedAndMarkedOnTheNextRun() {
        val first = Robolectric.buildActivity(ChangeLanguageAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // First run: nothing saved, so the device's language is marked.
        val unset = LanguageStorageKt.getLanguage(LanguagePreferences.Companion.create(first))
        assertEquals(listOf(unset), marked(first))
        assertEquals(Language.LANGUAGES.size, first.binding.listItem.adapter!!.itemCount)

        // Clicks the row at Spanish's index in Language.LANGUAGES, which assumes the adapter lists
        // languages in that order. The holder is null, and !! throws, if that row was never laid
        // out.
        first.binding.listItem.findViewHolderForAdapterPosition(Language.LANGUAGES.indexOf(Language.SPANISH))!!.itemView.performClick()
        first.binding.applyBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)

        // A later run reads the saved choice back and shows the screen in it.
        val later = Robolectric.buildActivity(ChangeLanguageAct::class.java).setup().get()
        assertEquals(listOf(Language.SPANISH), marked(later))
        // Checks the first locale of the new activity's own configuration.
        assertEquals("es", later.resources.configuration.locales[0].language)
    }
}
