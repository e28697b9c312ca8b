package app.permission

// What the permission screen shows: the dialer role, then phone, contacts and notifications.
data class PermissionUiState(
    val firstGranted: Boolean = false,
    val secondGranted: Boolean = false,
    val thirdGranted: Boolean = false,
    val fourthGranted: Boolean = false
)
