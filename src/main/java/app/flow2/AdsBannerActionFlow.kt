/*
 * Passes on only the AdsBannerActionEvent values from a shared event stream to each collector.
 * Each collect call wraps the caller's collector in a new filtering collector.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class AdsBannerActionFlow(upstream: MutableSharedFlow<Any>) : Flow<Any> {

    @JvmField
    val upstream: Flow<Any> = upstream

    class AdsBannerActionCollector(@JvmField val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Other event types are dropped silently. The value keeps the static type Any, so
            // consumers still cast it.
            if (value is AdsBannerActionEvent) {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AdsBannerActionCollector(collector))
    }
}
