package app.dialer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.t0

class ThirdUiStateFlow(
    private val upstream: t0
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
