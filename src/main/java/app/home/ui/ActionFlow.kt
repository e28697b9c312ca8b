/*
 * Narrows a shared stream of arbitrary values down to ShowAdsNavigateState items, silently
 * skipping every other type.
 */
package app.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ActionFlow(private val upstream: MutableSharedFlow<Any>) : Flow<ShowAdsNavigateState> {
    override suspend fun collect(collector: FlowCollector<ShowAdsNavigateState>) {
        // A shared flow's collect never returns normally, so collection ends only when the
        // collecting coroutine is cancelled.
        upstream.collect { value ->
            if (value is ShowAdsNavigateState) {
                collector.emit(value)
            }
        }
    }
}
