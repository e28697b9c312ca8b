/*
 * Two cases are data-free objects; RequestPermissions carries the permission names as an array.
 */
package app.permission

// Sent by the permission view model to its screen.
sealed class PermissionEvent {
    object RequestRole : PermissionEvent()

    class RequestPermissions(val permissions: Array<String>) : PermissionEvent()

    object OpenSettings : PermissionEvent()
}
