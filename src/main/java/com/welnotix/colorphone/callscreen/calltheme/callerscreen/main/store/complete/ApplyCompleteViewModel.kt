/*
 * Reads AppliedStore.appliedEntity once, at creation; a theme stored later is not seen by this
 * view model.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete

import app.applied.AppliedStore
import app.apply.complete.ApplyCompleteUiState
import base.EventChannel

/**
 * State of the apply-complete screen: the theme that was just stored as the applied one.
 */
class ApplyCompleteViewModel(appliedStore: AppliedStore) : EventChannel() {
    init {
        setUiState(ApplyCompleteUiState(appliedStore.appliedEntity))
    }
}
