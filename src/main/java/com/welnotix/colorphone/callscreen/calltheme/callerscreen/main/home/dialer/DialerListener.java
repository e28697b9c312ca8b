/*
 * Passes history row callbacks from the adapter on to the dialer fragment, so taps go through the
 * fragment's number handling and its view model.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer;

import app.dialer.DeleteHistoryAction;
import app.history.HistoryCallAdapter;

import model.CallLogEntry;

/**
 * Row actions of the dialer tab's history: a tap calls the number back, the delete button
 * deletes the call.
 */
public final class DialerListener implements HistoryCallAdapter.ItemListener {
    public final DialerFragment fragment;

    public DialerListener(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CallLogEntry entry) {
        // placeCall drops any number that normalizeNumber rejects.
        fragment.placeCall(entry.number);
    }

    @Override
    public final void onDeleteClick(CallLogEntry entry) {
        // This action is handled by the DeleteHistoryAction collector in DialerViewModel.
        fragment.getViewModel().dispatch(new DeleteHistoryAction(entry));
    }
}
