/*
 * Narrows an untyped upstream flow to CustomUiState values and is the source that ButtonEntityFlow
 * reads from. Each collect re-collects the upstream through a type-checking wrapper.
 */
package app.flow.custom

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomStateFlow(private val upstream: Flow<*>) : Flow<CustomUiState> {
    override suspend fun collect(collector: FlowCollector<CustomUiState>) =
        upstream.collect(CustomStateCollector(collector))

    private class CustomStateCollector(
        private val downstream: FlowCollector<CustomUiState>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Other values, null included, are skipped.
            if (value is CustomUiState) downstream.emit(value)
        }
    }
}
