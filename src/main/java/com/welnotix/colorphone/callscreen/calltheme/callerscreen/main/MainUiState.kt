/*
 * Immutable: a new state is a copy, and the defaults describe a banner that is not visible, not
 * enabled and small.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main

/** Main screen state: whether the banner place is shown and how large it is. */
data class MainUiState(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val isHidden: Boolean = false,
    val layoutSize: LayoutSize = LayoutSize.SMALL,
) {
    enum class LayoutSize { SMALL, LARGE }
}
