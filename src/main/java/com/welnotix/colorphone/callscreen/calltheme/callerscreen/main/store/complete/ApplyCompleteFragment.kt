/*
 * Reads the applied theme from its own ApplyCompleteViewModel, which fixes it at creation, and
 * binds it through AppliedPreviewBinder once it is non-null. The home button's behaviour lives
 * entirely in HomeClickListener.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete

import android.view.View
import androidx.fragment.app.viewModels
import app.apply.complete.AppliedPreviewBinder
import app.apply.complete.BaseInjectedFragment
import app.apply.complete.NotNullAppliedEntityFlow
import app.callscreen.binding.ApplyCompleteBinding
import app.home.ui.HomeClickListener
import app.navigation.PreviewHandler
import base.FlowObserver
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R

/**
 * Shown after an apply: the applied wallpaper with the incoming-call preview of its buttons, and a
 * button back to the home screen.
 */
class ApplyCompleteFragment : BaseInjectedFragment<ApplyCompleteBinding>(R.layout.apply_complete_fr) {

    /**
     * lateinit, so reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var navigateAction: PreviewHandler

    val viewModel: ApplyCompleteViewModel by viewModels()

    override fun bindView(view: View): ApplyCompleteBinding = ApplyCompleteBinding.bind(view)

    override fun setupUi() {
        binding.homeBtn.setOnClickListener(HomeClickListener(this, 2))
        // Null entities are filtered out, so the binder never receives null.
        FlowObserver.observe(NotNullAppliedEntityFlow(viewModel.uiState), this, AppliedPreviewBinder(this))
    }

    companion object {
        @JvmField
        val stable = 8
    }
}
