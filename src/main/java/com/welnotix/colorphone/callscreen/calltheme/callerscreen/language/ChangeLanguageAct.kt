/*
 * The view model holds the rows, so a recreated activity keeps an unsaved mark. Tapping a row only
 * moves the mark. Apply launches applyLanguageCoroutine, and four filtered event flows drive the
 * spinner, the button and the exit. applyLanguage stores and applies the choice and emits
 * ApplyResultEvent, which closes the screen.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.language

import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.callscreen.binding.ChangeLanguageActBinding
import app.language.flow.ApplyDoneFlow
import app.language.flow.ApplyResultFlow
import app.language.flow.ApplyingLanguageFlow
import app.language.flow.ChangeLanguageEvent
import app.language.flow.ExpectedUpdateFlow
import app.language.flow.State
import app.language.flow.applyLanguageCoroutine
import app.ui.ListDiffKt
import base.FlowObserver
import cg.BaseBindingActivity
import cg.Language
import cg.LanguagePreferences
import cg.LanguageStorageKt
import cg.LocaleUtilsKt
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ui.language.LanguageAdapter
import ui.language.ToStringMapper

/**
 * Lists the offered languages; Apply saves the marked one, applies it and goes back to the caller.
 */
class ChangeLanguageAct : BaseBindingActivity<ChangeLanguageActBinding>(), LanguageAdapter.LanguageSelectListener {

    val viewModel: ChangeLanguageViewModel by viewModels()

    private val adapter = LanguageAdapter(this)

    override fun inflateBinding(): ChangeLanguageActBinding {
        // Inflated without a parent, so the root is the ConstraintLayout itself; the binding picks
        // its three children by id.
        val view = layoutInflater.inflate(R.layout.change_language_act, null, false)
        return ChangeLanguageActBinding(view as ConstraintLayout, view.findViewById(R.id.list_item), view.findViewById(R.id.loading), view.findViewById(R.id.apply_btn))
    }

    override fun initViews() {
        binding.listItem.adapter = adapter
        // Only when there is no state yet: after a configuration change the kept model already
        // holds the user's mark, which the stored language would overwrite.
        if (viewModel.state.value == null) {
            viewModel.showLanguages(LanguageStorageKt.getLanguage(LanguagePreferences.Companion.create(this)))
        }
        FlowObserver.observe(viewModel.state, this) { state ->
            if (state is State.LanguageListState) {
                // The old list is read before the swap so the diff can dispatch row changes; rows
                // are matched by ToStringMapper's string.
                val old = adapter.items
                adapter.items = state.items
                @Suppress("UNCHECKED_CAST")
                ListDiffKt.diffAndDispatch(adapter, old, state.items, ToStringMapper.INSTANCE as (Pair<Boolean, Language?>) -> String)
            }
        }
        val events = viewModel.events.filterIsInstance<ChangeLanguageEvent>()
        FlowObserver.observe(ExpectedUpdateFlow(events), this) {
            // Any event of this flow other than StartApplyEvent hides the loading view.
            binding.loading.visibility = if (it is ChangeLanguageEvent.StartApplyEvent) View.VISIBLE else View.GONE
        }
        // Disabled from the applying event until the done event, so Apply can't be tapped again
        // meanwhile.
        FlowObserver.observe(ApplyingLanguageFlow(events), this) { binding.applyBtn.isEnabled = false }
        FlowObserver.observe(ApplyDoneFlow(events), this) { binding.applyBtn.isEnabled = true }
        FlowObserver.observe(ApplyResultFlow(events), this) {
            setResult(RESULT_OK)
            finish()
        }
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        binding.applyBtn.setOnClickListener { lifecycleScope.launch { applyLanguageCoroutine() } }
    }

    override fun onLanguageSelected(language: Language) {
        // Nothing is saved here; the stored language changes only through Apply.
        viewModel.showLanguages(language)
    }

    /**
     * Stored before the locale changes, so both agree; the event below reaches the ApplyResultFlow
     * observer, which sets RESULT_OK and finishes.
     */
    fun applyLanguage(language: Language) {
        LanguageStorageKt.setLanguage(LanguagePreferences.Companion.create(this), language)
        LocaleUtilsKt.applyLanguage(this, language)
        viewModel.sendEvent(ChangeLanguageEvent.ApplyResultEvent(language))
    }
}
