/*
 * Starts from a fixed initial TemplatesUiState and loads categories only when
 * initHandleGetCategories is called, handing each list to CategoriesLoadedCoroutine.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates

import app.apply.wallpaper.GetTemplateCategoriesFlow
import app.apply.wallpaper.TemplatesRepositoryHolder
import base.EventChannel
import base.ViewModelCollector
import kotlinx.coroutines.flow.flow
import templates.CategoriesLoadedCoroutine
import templates.TemplatesUiState

/**
 * The template categories: loading until the cached list, then the catalogue's, arrives; each
 * list goes to the screen as a CategoriesEvent. The screen asks for them each time it builds its
 * view, since an event reaches only the screens collecting at that moment.
 */
class TemplatesViewModel(@JvmField val getCategoriesUseCase: TemplatesRepositoryHolder) : EventChannel() {

    init {
        setUiState(TemplatesUiState(true, false))
    }

    @Suppress("UNCHECKED_CAST")
    fun initHandleGetCategories() {
        // The flow builder is cold, so GetTemplateCategoriesFlow runs only once the flow is
        // collected. Each call of this method builds a new flow, so each call loads the categories
        // again.
        ViewModelCollector.collectIn(flow { GetTemplateCategoriesFlow(getCategoriesUseCase)(this) }, this,
            CategoriesLoadedCoroutine(this, null) as suspend (List<Any>) -> Unit)
    }
}
