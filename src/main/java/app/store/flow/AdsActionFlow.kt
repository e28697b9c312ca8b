package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdsActionFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AdsActionCollector(collector))
    }

    class AdsActionCollector<T>(private val collector: FlowCollector<T>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Only WatchAdsCompleted values reach the collector; anything else from the upstream stream is
            // silently dropped.
            if (value is WatchAdsCompleted) {
                collector.emit(value)
            }
        }

    }
}
