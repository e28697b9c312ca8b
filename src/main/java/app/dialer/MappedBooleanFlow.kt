/*
 * Maps each EditModeUiStateFlow state to its isEditMode flag and emits one Boolean per upstream
 * state, so repeated values are not filtered out.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(
    private val upstream: EditModeUiStateFlow
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        upstream.collect { state ->
            collector.emit(
                state.isEditMode
            )
        }
    }
}
