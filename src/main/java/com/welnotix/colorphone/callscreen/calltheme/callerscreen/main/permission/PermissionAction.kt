package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission

import app.permission.PermissionUiState

// Sent by the permission screen to its view model.
sealed class PermissionAction {
    // The grant button: ask for the first permission still missing.
    object Request : PermissionAction()

    // Back from a request or from the settings page, with the grants read again.
    class Result(val state: PermissionUiState) : PermissionAction()

    // A request refused for good: open the app's settings page.
    object Third : PermissionAction()
}
