/*
 * Turns each DialerUiState from the upstream flow into its isLoading flag. It emits one Boolean
 * per state and does not drop repeats.
 */
package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateMapFlow(private val upstream: UiStateFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UiStateMapCollector(collector))
    }

    /**
     * The adapter receives DialerUiState values and hands only Booleans to the outer collector.
     */
    private class UiStateMapCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<DialerUiState> {
        override suspend fun emit(value: DialerUiState) {
            collector.emit(value.isLoading)
        }

    }
}
