package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only Error values; every other upstream value is dropped without being
 * forwarded.
 */
class EventFlow(private val upstream: Flow<Any?>) : Flow<Error> {
    override suspend fun collect(collector: FlowCollector<Error>) {
        upstream.collect(EventFlowCollector(collector))
    }

    private class EventFlowCollector<T>(private val collector: FlowCollector<Error>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null or non-error value fails this check, so it is skipped.
            if (value is Error) {
                collector.emit(value)
            }
        }
    }
}
