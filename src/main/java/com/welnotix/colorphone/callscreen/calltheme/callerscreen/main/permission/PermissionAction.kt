package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission

// Sent by the permission screen to its view model.
sealed class PermissionAction {
    // The grant button: ask for the first permission still missing.
    object Request : PermissionAction()

    // Back from a request or from the settings page: read the grants again.
    object Result : PermissionAction()

    // A request refused for good: open the app's settings page.
    object Third : PermissionAction()
}
