/*
 * Drives the templates tab from TemplatesViewModel. One observer maps each state to its empty and
 * loading flags for LoadingStateBinder, and another passes each CategoriesEvent to
 * CategoryEventHandler. setupUi registers both observers before asking the view model for
 * categories, so the event that the request produces is not missed.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import base.FlowObserver
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainViewModel
import databinding.FragmentTemplatesBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import templates.BaseTemplatesFragment
import templates.CategoriesEvent
import templates.CategoryEventHandler
import templates.InterstitialPageListener
import templates.LoadingStateBinder
import templates.TemplatesUiState

/**
 * The templates tab: category tabs over a pager of template grids, with a spinner while the
 * categories load and an error text when there are none.
 */
class TemplatesFragment : BaseTemplatesFragment<FragmentTemplatesBinding>(R.layout.templates_fr) {

    @JvmField
    var categoryIds: List<String> = emptyList()

    /** The one page listener of the pager; a rebuilt pager gets it again, not a second one. */
    @JvmField
    val pageListener = InterstitialPageListener(this)

    /**
     * Scoped to this fragment. The MainViewModel below is the activity's instance and is created
     * only when the Lazy is first read.
     */
    val viewModel: TemplatesViewModel by viewModels()

    @JvmField
    val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()

    /**
     * The root view must be a FrameLayout or the cast throws. findChildViewById gives null for an
     * id that is missing from the layout.
     */
    override fun bindView(view: View): FragmentTemplatesBinding = FragmentTemplatesBinding(view as FrameLayout,
        ViewBindings.findChildViewById(view, R.id.loading), ViewBindings.findChildViewById(view, R.id.error_view),
        ViewBindings.findChildViewById(view, R.id.view_pager), ViewBindings.findChildViewById(view, R.id.tab_layout))

    override fun setupUi() {
        val loadingStateBinder = LoadingStateBinder(this)
        // distinctUntilChanged drops states whose two flags match the previous pair, so the binder
        // runs only when emptiness or loading changes.
        FlowObserver.observe(viewModel.uiState.filterIsInstance<TemplatesUiState>()
            .map { Pair(it.isEmpty, it.isLoading) }.distinctUntilChanged(), this) { loadingStateBinder.invoke(it) }
        val categoryEventHandler = CategoryEventHandler(this)
        FlowObserver.observe(viewModel.events().filterIsInstance<CategoriesEvent>(), this) { categoryEventHandler.invoke(it) }
        viewModel.initHandleGetCategories()
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
