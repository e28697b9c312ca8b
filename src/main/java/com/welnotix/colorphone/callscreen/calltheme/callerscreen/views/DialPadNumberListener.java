/*
 * Links a DialPadView's key presses to a CallingDialPadView. Each digit is first appended to the
 * dial pad's input through the static helpers, and only then handed to the dial pad's listener, if
 * one is set.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

/**
 * Shows each pressed key in the dial pad's input and passes it on to the dial pad's listener.
 */
public final class DialPadNumberListener implements DialPadView.NumberListener {
    public final CallingDialPadView dialPadView;

    public DialPadNumberListener(CallingDialPadView dialPadView) {
        this.dialPadView = dialPadView;
    }

    @Override
    public final void onNumber(char digit) {
        CallingDialPadView.appendDigit(dialPadView, CallingDialPadView.bindingOf(dialPadView).dialPadInput, digit);
        CallingDialPadView.DialPadListener listener = dialPadView.listener;
        if (listener != null) {
            listener.onDigit(digit);
        }
    }
}
