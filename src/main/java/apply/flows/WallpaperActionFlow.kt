/*
 * Keeps only ApplyEvents.ApplyButtonEvent values from an untyped upstream flow and forwards them
 * downstream as they arrive.
 */
package apply.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperActionFlow(val upstream: Flow<Any?>): Flow<Any?> {

    /**
     * Each call to collect collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(object: FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Other values and null are skipped.
                when (value) {
                    is ApplyEvents.ApplyButtonEvent -> collector.emit(value)
                }
            }
        })
    }
}
