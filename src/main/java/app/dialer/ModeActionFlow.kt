/*
 * Passes on only EditModeOnAction items from a shared action stream, unchanged and in order;
 * collection runs until it is cancelled, because a SharedFlow never completes.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ModeActionFlow(
    private val upstream: SharedFlow<Any>
) : Flow<Any> {

    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        upstream.collect {
            if (it is EditModeOnAction) {
                collector.emit(it)
            }
        }
    }
}
