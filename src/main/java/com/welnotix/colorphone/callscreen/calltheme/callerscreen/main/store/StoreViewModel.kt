/*
 * Starts with an empty StoreUiState and runs loadCategories for every GetCategoriesAction that
 * arrives. Each view setup of the store therefore starts a new load.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store

import app.wallpaper.CategoriesSource
import base.EventChannel
import base.ViewModelCollector
import store.GetCategoriesActionFlow
import store.StoreUiState
import store.loadCategories

/**
 * View model of the wallpaper store: loads the categories when asked and reports them as events.
 */
class StoreViewModel(val repository: CategoriesSource) : EventChannel() {
    init {
        setUiState(StoreUiState())
        ViewModelCollector.collectIn(GetCategoriesActionFlow(createFlow()), this) { loadCategories(this) }
    }
}
