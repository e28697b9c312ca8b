/*
 * Narrows a flow of Any to InitWallpaper values. Each collect wraps the downstream collector in a
 * new InitWallpaperCollector and hands it to upstream, so upstream order, completion and
 * exceptions reach the caller unchanged.
 */
package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitWallpaperFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(InitWallpaperCollector(collector))
    }

    class InitWallpaperCollector<T>(private val collector: FlowCollector<T>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Only InitWallpaper values are passed downstream; every other upstream value is
            // dropped without being emitted.
            if (value is InitWallpaper) {
                collector.emit(value)
            }
        }

    }
}
