/*
 * The state is set before the collector starts, so the ad-navigation handler always finds a
 * HomeUiState to read.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home

import app.home.ui.ActionFlow
import app.home.ui.HomeUiState
import app.home.ui.ShowAdsNavigateCollector
import base.EventChannel
import base.ViewModelCollector

/**
 * Home screen model: its state says whether an ad was shown on the way to a tab; HomeEvents go
 * out to the fragment on the shared stream.
 */
class HomeViewModel : EventChannel() {

    init {
        setUiState(HomeUiState())
        initHandleShowAdsNavigate()
    }

    private fun initHandleShowAdsNavigate() {
        ViewModelCollector.collectIn(ActionFlow(createFlow()), this, ShowAdsNavigateCollector(this, null) as suspend (app.home.ui.ShowAdsNavigateState) -> Unit)
    }
}
