/*
 * Suspend block that waits delay milliseconds, then finishes the activity.
 */
package search.contacts

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFinish(
        private val delay: Int, private val activity: SearchContactAct
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delay returns at once, and cancellation here skips finish.
        delay(delay.toLong())
        activity.finish()
    }
}
