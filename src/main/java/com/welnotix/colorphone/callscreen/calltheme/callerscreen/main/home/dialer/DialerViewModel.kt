/*
 * Keeps a DialerUiState and updates it by copy from two sources: the histories emitted by the
 * repository and the actions dispatched by the screen. Each kind of input has its own collector,
 * started in init. Every update starts from currentState, so a missing state is replaced by a
 * default instead of making the copy fail.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer

import app.dialer.DeleteHistoryAction
import app.dialer.DeleteHistoryLambda
import app.dialer.DialerDelayAction
import app.dialer.DialerUiState
import app.dialer.EditActionFlow
import app.dialer.EditModeDelayAction
import app.dialer.EditModeFilterFlow
import app.dialer.HistoryActionFlow
import app.dialer.LoadHistoriesAction
import app.dialer.LoadHistoriesLambda
import app.dialer.ModeActionFlow
import base.EventChannel
import base.ViewModelCollector
import datarepository.DataRepository
import history.HistoryRepository
import kotlinx.coroutines.flow.filterIsInstance
import usecase.RefreshHistoryUseCase

/**
 * The dialer tab's history: shown from the stored history, read again from the call log on
 * LoadHistoriesAction, with an edit mode in which rows can be deleted.
 */
class DialerViewModel(
    val historyRepository: HistoryRepository,
    val refreshHistoryUseCase: RefreshHistoryUseCase,
    val dataRepository: DataRepository,
) : EventChannel() {

    init {
        // Set first, so every collector below finds a state to copy.
        setUiState(DialerUiState())
        // Each emitted history list replaces only the histories field; edit mode and the other
        // fields carry over.
        ViewModelCollector.collectIn(historyRepository.observeHistories(), this) { histories ->
            updateUiState(currentState(uiState.value as? DialerUiState).copy(histories = histories))
        }
        ViewModelCollector.collectIn(HistoryActionFlow(createFlow()), this) {
            LoadHistoriesLambda(this)(it as LoadHistoriesAction)
        }
        ViewModelCollector.collectIn(ModeActionFlow(createFlow()), this) {
            EditModeDelayAction()
            updateUiState(currentState(uiState.value as? DialerUiState).copy(isEditMode = true))
        }
        ViewModelCollector.collectIn(EditModeFilterFlow(EditActionFlow(createFlow()), this), this) {
            DialerDelayAction()
            val state = currentState(uiState.value as? DialerUiState)
            // Each toggle flips the flag: false becomes true, and a second toggle gives false
            // again.
            updateUiState(state.copy(isEditMode = !state.isEditMode))
        }
        ViewModelCollector.collectIn(createFlow().filterIsInstance<DeleteHistoryAction>(), this) {
            DeleteHistoryLambda(this)(it)
        }
    }

    /**
     * A null state, which also results when uiState holds some other type, gives a fresh
     * DialerUiState.
     */
    fun currentState(state: DialerUiState?): DialerUiState = state ?: DialerUiState()
}
