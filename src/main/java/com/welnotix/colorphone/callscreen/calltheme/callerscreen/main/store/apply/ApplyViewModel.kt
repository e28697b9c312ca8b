/*
 * Fragments push ApplyEvents in through onEvent. The three action flows pick them out of the event
 * channel, merge them, and run each through WallpaperApplyFlatMapLambda, which emits progress
 * triples. The collector turns each triple into an ApplyUiState and, on the final one, into
 * ApplyEvent or ApplyFailed for ApplyFragmentBase.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply

import app.apply.wallpaper.ApplyUseCaseDependencies
import apply.flows.AppliedActionFlow
import apply.flows.ApplyEvent
import apply.flows.ApplyFailed
import apply.flows.NotLoadingFilterFlow
import apply.flows.TemplateActionFlow
import apply.flows.WallpaperActionFlow
import apply.flows.WallpaperApplyFlatMapLambda
import applyui.ApplyUiState
import base.EventChannel
import base.ViewModelCollector
import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Applies a theme: downloads or copies what it needs with progress in the state, stores it as the
 * applied theme and then sends ApplyEvent, or ApplyFailed when it ends with nothing stored. Events
 * that come while an apply runs are dropped.
 */
@Suppress("UNCHECKED_CAST")
class ApplyViewModel(val useCase: ApplyUseCaseDependencies) : EventChannel() {
    init {
        // Not loading and at zero progress until the first action.
        setUiState(ApplyUiState(false, 0f))
        val events = createFlow()
        val actions: Flow<ApplyEvents> = merge(WallpaperActionFlow(events), TemplateActionFlow(events), AppliedActionFlow(events))
            .map { it as ApplyEvents }
        // If a new action gets through, transformLatest cancels the running apply, so only the
        // latest apply can finish.
        ViewModelCollector.collectIn(NotLoadingFilterFlow(actions, this).transformLatest(WallpaperApplyFlatMapLambda(this)), this) {
            // Example: (0.5f, null, false) shows loading at 0.5; (1f, entity, true) ends loading
            // and sends ApplyEvent; (p, null, true) ends loading and sends ApplyFailed.
            val (progress, applied, done) = it as Triple<Float, AppliedEntity?, Boolean>
            setUiState(ApplyUiState(!done, progress))
            if (done && applied != null) {
                sendEvent(ApplyEvent(applied))
            } else if (done) {
                sendEvent(ApplyFailed)
            }
        }
    }

    /**
     * The only way in for fragments; the request goes onto the view model's event channel.
     */
    fun onEvent(event: ApplyEvents) = sendEvent(event)
}
