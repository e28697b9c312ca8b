/*
 * Two collectors read the same dispatched requests. One sets the loading state; the other runs
 * GetWallpapersFlatMapLambda for the request and hands each emitted result to
 * HandleGetWallpapersResult.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list

import app.apply.ApplyRepository
import app.savedlist.ActionFlow
import app.savedlist.GetWallpapersFlatMapLambda
import app.savedlist.HandleGetWallpapersLoading
import app.savedlist.HandleGetWallpapersResult
import base.EventChannel
import base.ViewModelCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

/**
 * The applied themes of one saved type: a LoadAppliedList request marks the state as loading, then
 * each list the repository emits replaces the state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SavedListViewModel(@JvmField val applyRepositoryHolder: ApplyRepositoryHolder) : EventChannel() {

    init {
        initHandleGetWallpapers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initHandleGetWallpapers() {
        ViewModelCollector.collectIn(ActionFlow(createFlow()), this,
            HandleGetWallpapersLoading(this, null) as suspend (Any) -> Unit)
        // transformLatest cancels a running request when a newer one arrives, so the older
        // request's lists no longer reach the state. Every value this flow emits must be a
        // LoadAppliedList or the cast throws.
        ViewModelCollector.collectIn(
            ActionFlow(createFlow()).transformLatest<Any, Any> { GetWallpapersFlatMapLambda(this@SavedListViewModel)(this, it as app.savedlist.LoadAppliedList) },
            this, HandleGetWallpapersResult(this, null) as suspend (Any) -> Unit)
    }

    /** The repository the saved list reads. */
    class ApplyRepositoryHolder(@JvmField val repository: ApplyRepository)
}
