/*
 * Narrows an untyped StateFlow to DialerUiState and skips null or any other value; a new collector
 * first receives the current value if it is a DialerUiState.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// ========== STATE FLOWS ==========
class UiStateFlow(
    private val upstream: StateFlow<Any?>
) : Flow<DialerUiState> {

    override suspend fun collect(
        collector: FlowCollector<DialerUiState>
    ) {
        upstream.collect {
            if (it is DialerUiState) {
                collector.emit(it)
            }
        }
    }
}
