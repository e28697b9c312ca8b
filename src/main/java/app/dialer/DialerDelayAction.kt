/*
 * Suspends the calling coroutine for 200 milliseconds, then returns.
 */
package app.dialer

import kotlinx.coroutines.delay

suspend fun DialerDelayAction() {
    delay(200)
}
