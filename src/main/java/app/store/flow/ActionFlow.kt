/*
 * Narrows a shared stream of mixed values to GetWallpapers actions. Each collect subscribes to the
 * SharedFlow and forwards only instances of that type, skipping every other value without error.
 */
package app.store.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ActionFlow(private val upstream: SharedFlow<Any>) : Flow<GetWallpapers> {
    override suspend fun collect(collector: FlowCollector<GetWallpapers>) {
        upstream.collect(ActionFlowCollector(collector))
    }

    private class ActionFlowCollector(
        private val collector: FlowCollector<GetWallpapers>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is GetWallpapers) {
                collector.emit(value)
            }
        }
    }
}
