/*
 * Suspends the calling coroutine for 500 milliseconds, then returns.
 */
package app.dialer

import kotlinx.coroutines.delay

suspend fun EditModeDelayAction() {
    delay(500)
}
