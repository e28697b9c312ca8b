package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only EventState.Error values; every other upstream value is dropped without being
 * forwarded.
 */
class EventFlow(private val upstream: Flow<Any?>) : Flow<EventState> {
    override suspend fun collect(collector: FlowCollector<EventState>) {
        upstream.collect(EventFlowCollector(collector))
    }

    private class EventFlowCollector<T>(private val collector: FlowCollector<EventState>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null or non-error value fails this check, so it is skipped.
            if (value is EventState.Error) {
                collector.emit(value)
            }
        }
    }
}
