/*
 * Wraps a SharedFlow in an Any-typed Flow that forwards only LoadingReject values. Collection
 * never ends by itself, because a SharedFlow does not complete.
 */
package app.preview.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Passes on only the LoadingReject events.
inline fun <T> SharedFlow<T>.loadingRejectActions(): Flow<Any> {
    val upstream = this
    return object : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            // A fresh upstream collector object is made for each collect call, so concurrent
            // collectors do not share it.
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Only this event type passes, and the value is forwarded as is, typed as Any.
                    if (value is PreviewEvent.LoadingReject) {
                        // Exceptions thrown downstream propagate into upstream's emit.
                        collector.emit(value)
                    }
                }
            })
        }
    }
}
