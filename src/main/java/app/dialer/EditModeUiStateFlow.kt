/*
 * A cold Flow of DialerUiState over an untyped StateFlow. Each collect subscribes to the upstream
 * and forwards the values that match, and because a StateFlow never completes, collection runs
 * until it is cancelled.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class EditModeUiStateFlow(
    private val upstream: StateFlow<Any?>
) : Flow<DialerUiState> {

    override suspend fun collect(
        collector: FlowCollector<DialerUiState>
    ) {
        upstream.collect {
            // Null and non-DialerUiState items fail the type check and are dropped.
            if (it is DialerUiState) {
                collector.emit(it)
            }
        }
    }
}
