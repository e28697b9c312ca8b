/*
 * Only one request exists, loading the categories, and StoreViewModel filters for it.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store

/**
 * Actions the store screen sends to its view model.
 */
sealed class StoreAction {
    object GetCategoriesAction : StoreAction()
}
