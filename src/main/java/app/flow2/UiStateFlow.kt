/*
 * Adapts a state flow of nullable untyped values into a flow of MainUiState. The upstream value is
 * checked on every emission before it is forwarded to the caller's collector.
 */
package app.flow2

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class UiStateFlow(upstream: StateFlow<Any?>) :
    Flow<MainUiState> {

    @JvmField
    val upstream: Flow<Any?> = upstream

    class UiStateCollector(
        @JvmField val downstream: FlowCollector<MainUiState>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The check drops null and any value that is not a MainUiState. If the state flow
            // starts with null, collectors see nothing until a real state arrives.
            if (value is MainUiState) {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(
        collector: FlowCollector<MainUiState>

    ) {
        upstream.collect(
            UiStateCollector(collector)
        )
    }


}
