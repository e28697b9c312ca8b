/*
 * Sealed, with Text as its only kind; equal texts make equal indicators.
 */
package com.welnotix.themes.fastscroll

/**
 * A label shown by [FastScrollerView] for a run of list items.
 */
sealed class FastScrollIndicator {
    data class Text(val text: String) : FastScrollIndicator()
}
