/*
 * Turns the typed UI state stream into pairs of a single show flag and the layout size. Each
 * collector receives one pair per state that the upstream delivers.
 */
package app.flow2

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayoutSizeFlow(upstream: UiStateFlow) :
    Flow<Pair<Boolean, MainUiState.LayoutSize>> {

    @JvmField
    val upstream: Flow<MainUiState> = upstream

    class LayoutSizeCollector(
        @JvmField val downstream: FlowCollector<Pair<Boolean, MainUiState.LayoutSize>>,
    ) : FlowCollector<MainUiState> {
        override suspend fun emit(value: MainUiState) {
            // The flag is true only when the state is visible and enabled and not hidden. For
            // example, visible=true, enabled=true, hidden=true gives (false, layoutSize). Pairs
            // are not deduplicated, so the same pair repeats when unrelated state fields change.
            downstream.emit(
                Pair(
                    value.isVisible && value.isEnabled && !value.isHidden,
                    value.layoutSize
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, MainUiState.LayoutSize>>) {
        upstream.collect(LayoutSizeCollector(collector))
    }
}
