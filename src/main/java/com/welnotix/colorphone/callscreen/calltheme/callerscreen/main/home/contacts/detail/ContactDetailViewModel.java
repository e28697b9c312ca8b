/*
 * A view model that adds nothing beyond what EventChannel provides.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import base.EventChannel;

public final class ContactDetailViewModel extends EventChannel {
}
