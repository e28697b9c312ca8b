/*
 * Declares the saved screen's fragment-scoped view model, which adds no members.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved;

import base.EventChannel;

public final class SavedViewModel extends EventChannel {
}
