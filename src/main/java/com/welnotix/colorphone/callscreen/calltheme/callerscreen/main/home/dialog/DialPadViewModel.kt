/*
 * Holds a DialPadState. Replace, Append and Delete actions are merged into one stream, which
 * ChangePhoneTextFlow turns into numbers. Each number is stored and then dispatched back as
 * FindContact, and the collector for that action runs the lookup.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog

import androidx.lifecycle.viewModelScope
import base.EventChannel
import base.ViewModelCollector
import dialpad.flows.ReplaceActionFlow
import dialpad.flows.AppendActionFlow
import dialpad.flows.ChangePhoneTextFlow
import dialpad.flows.DeleteActionFlow
import dialpad.flows.DialPadState
import dialpad.flows.FindContactActionFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import repository.SearchRepository

/**
 * The dial pad: edits the number as keys are pressed and looks up the contact of each new number;
 * a newer number cancels the lookup of the one before.
 */
class DialPadViewModel(val contactLookup: SearchRepository) : EventChannel() {

    init {
        // Set before the collectors start, so the first edit copies an existing state.
        setState(DialPadState())
        val actions = createFlow().filterIsInstance<DialPadAction>()
        val edits = merge(ReplaceActionFlow(actions), AppendActionFlow(actions), DeleteActionFlow(actions))
        // The number is stored before its contact is requested, so the pad shows new digits
        // without waiting for the lookup.
        ViewModelCollector.collectIn(ChangePhoneTextFlow(edits, this), this) { number ->
            setState(currentState(this, uiState().value as? DialPadState).copy(number = number))
            dispatch(DialPadAction.FindContact(number))
        }
        val findContact = InitHandleFindContactLambda(this)
        viewModelScope.launch {
            FindContactActionFlow(actions).collectLatest { findContact(it) }
        }
    }

    companion object {
        @JvmStatic
        fun currentState(viewModel: DialPadViewModel, state: DialPadState?): DialPadState = state ?: DialPadState()
    }
}
