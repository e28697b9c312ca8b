/*
 * Narrows an untyped StateFlow to DialerUiState. Every collect starts its own subscription, which
 * first receives the StateFlow's current value, and it ends only when the collecting coroutine is
 * cancelled.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class HistoryUiStateFlow(
    private val upstream: StateFlow<Any?>
) : Flow<DialerUiState> {

    override suspend fun collect(
        collector: FlowCollector<DialerUiState>
    ) {
        upstream.collect {
            // Non-DialerUiState items are skipped without error, and each match is emitted in
            // upstream order.
            if (it is DialerUiState) {
                collector.emit(it)
            }
        }
    }
}
