/*
 * Immutable holder of one CallingState that is sent to the view model, as the calling screen does
 * with the first state when it starts.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

/**
 * Event carrying the calls as telecom reports them; the view model fills in the contacts.
 */
public final class CallingAction {
    public final CallingUiState.CallingState state;

    public CallingAction(CallingUiState.CallingState state) {
        this.state = state;
    }
}
