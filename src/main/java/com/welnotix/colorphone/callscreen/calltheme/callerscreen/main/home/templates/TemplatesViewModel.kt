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
 * list goes to the screen as a CategoriesEvent.
 */
class TemplatesViewModel(@JvmField val getCategoriesUseCase: TemplatesRepositoryHolder) : EventChannel() {

    init {
        setUiState(TemplatesUiState(true, false))
        initHandleGetCategories()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initHandleGetCategories() {
        ViewModelCollector.collectIn(flow { GetTemplateCategoriesFlow(getCategoriesUseCase)(this) }, this,
            CategoriesLoadedCoroutine(this, null) as suspend (List<Any>) -> Unit)
    }
}
