/*
 * Narrows a shared stream of mixed events to the AdsBannerAction values. Collecting wraps the
 * given collector in a filter and suspends as long as the upstream collection runs.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class AdsBannerFlow(upstream: MutableSharedFlow<Any>) :
    Flow<Any> {

    @JvmField
    val upstream: Flow<Any> = upstream

    class AdsBannerCollector(
        @JvmField val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any value that is not an AdsBannerAction is dropped without an error. Matching
            // values go on unchanged.
            if (value is AdsBannerAction) {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AdsBannerCollector(collector))
    }


}
