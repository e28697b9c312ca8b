/*
 * Holds the onboarding screen's OnBroadUIState, starting from the default. It updates that state
 * from three kinds of events, position, scale and dragging changes, and each kind is filtered from
 * the event stream into its own handler.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad

import base.EventChannel
import base.ViewModelCollector
import kotlinx.coroutines.flow.filterIsInstance
import onboarding.ChangeDragging
import onboarding.ChangePosition
import onboarding.ChangeScale
import onboarding.HandleChangeDraggingContinuation
import onboarding.HandleChangePositionContinuation
import onboarding.HandleChangeScaleContinuation
import onboarding.OnBroadUIState

class OnBroadViewModel : EventChannel() {

    init {
        // Set before the handlers subscribe, so each handler finds a state to update.
        setUiState(OnBroadUIState())
        initHandleChangePosition()
        initHandleChangeScale()
        initHandleChangeDragging()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initHandleChangePosition() {
        // Each handler sees only its own event type; other events pass it by.
        ViewModelCollector.collectIn(events.filterIsInstance<ChangePosition>(), this,
            HandleChangePositionContinuation(this, null) as suspend (ChangePosition) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initHandleChangeScale() {
        ViewModelCollector.collectIn(events.filterIsInstance<ChangeScale>(), this,
            HandleChangeScaleContinuation(this, null) as suspend (ChangeScale) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initHandleChangeDragging() {
        ViewModelCollector.collectIn(events.filterIsInstance<ChangeDragging>(), this,
            HandleChangeDraggingContinuation(this, null) as suspend (ChangeDragging) -> Unit)
    }

    companion object {
        @JvmStatic
        fun stateOrDefault(viewModel: OnBroadViewModel, state: OnBroadUIState?): OnBroadUIState = state ?: OnBroadUIState()
    }
}
