/*
 * An inline SharedFlow extension whose returned Flow keeps no state of its own, so it can be
 * collected several times. Each collection subscribes afresh and sees only the replay plus the
 * values emitted after it joined.
 */
package app.preview.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Passes on only the LoadingAccept events.
inline fun <T> SharedFlow<T>.loadingAcceptActions(): Flow<Any> {
    val upstream = this
    return object : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Null and other events fail this check and are skipped.
                    if (value is PreviewEvent.LoadingAccept) {
                        collector.emit(value)
                    }
                }
            })
        }
    }
}
