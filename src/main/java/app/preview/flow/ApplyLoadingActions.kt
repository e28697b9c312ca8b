/*
 * Builds, over any SharedFlow, a cold Flow typed Any that passes on only ApplyLoading values. Each
 * collect opens a new subscription, and because a SharedFlow never completes, it runs until the
 * collecting coroutine is cancelled.
 */
package app.preview.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Passes on only the ApplyLoading events.
inline fun <T> SharedFlow<T>.applyLoadingActions(): Flow<Any> {
    // Captures the receiver, because inside the object expression this means the new Flow.
    val upstream = this
    return object : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Null never matches, so upstream nulls are dropped silently.
                    if (value is PreviewEvent.ApplyLoading) {
                        // Matching events keep their upstream order, and upstream waits for this
                        // to return.
                        collector.emit(value)
                    }
                }
            })
        }
    }
}
