package apply.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyViewModel
import applyui.ApplyUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterFlow(
    val upstream: Flow<ApplyEvents>,
    val viewModel: ApplyViewModel
): Flow<ApplyEvents> {

    override suspend fun collect(collector: FlowCollector<ApplyEvents>) {
        upstream.collect(object: FlowCollector<ApplyEvents> {
            override suspend fun emit(value: ApplyEvents) {
                // State is read when each event arrives. A value that is not an ApplyUiState casts to
                // null and lets the event through.
                val uiState = viewModel.uiState.value as? ApplyUiState
                // While loading is true the event is discarded, not deferred, so it is lost.
                if (uiState?.isLoading == true) {
                    return
                }
                collector.emit(value)
            }
        })
    }

}
