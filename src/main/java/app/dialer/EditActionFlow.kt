/*
 * Passes on only the EditModeToggleAction items from a shared action stream, unchanged and in
 * order.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class EditActionFlow(
    private val upstream: SharedFlow<Any>
) : Flow<Any> {

    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        // A SharedFlow never completes, so this collection runs until it is cancelled.
        upstream.collect {
            if (it is EditModeToggleAction) {
                collector.emit(it)
            }
        }
    }
}
