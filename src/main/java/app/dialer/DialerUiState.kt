package app.dialer

import model.CallLogEntry

/**
 * State of the dialer tab: the call history, whether it is loading, whether rows show their delete
 * buttons (edit mode), and whether edit-mode toggles are ignored.
 */
data class DialerUiState(
    val histories: List<CallLogEntry> = emptyList(),
    val isLoading: Boolean = false,
    val isEditMode: Boolean = false,
    val isDismissed: Boolean = false,
)
