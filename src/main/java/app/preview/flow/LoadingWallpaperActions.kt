/*
 * Filters a SharedFlow down to PreviewEvent.LoadingWallpaper values and exposes them as a Flow of
 * Any. Being inline, the extension's body is copied into each call site, and the flow it returns
 * runs only when it is collected.
 */
package app.preview.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Passes on only the LoadingWallpaper events.
inline fun <T> SharedFlow<T>.loadingWallpaperActions(): Flow<Any> {
    // Held in a local so that the object's collect can name the receiver.
    val upstream = this
    return object : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            // Each collect call starts its own upstream collection, and this wrapper keeps no
            // state.
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // The is check fails for null and other types, so those are dropped and
                    // matches pass through unchanged.
                    if (value is PreviewEvent.LoadingWallpaper) {
                        // Upstream suspends until this returns.
                        collector.emit(value)
                    }
                }
            })
        }
    }
}
