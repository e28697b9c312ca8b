package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved;

import events.EventChannel;

/**
 * Adds no members; a distinct class gives it its own ViewModel key.
 */
public final class SavedViewModel extends EventChannel {
}
