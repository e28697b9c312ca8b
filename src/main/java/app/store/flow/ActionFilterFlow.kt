/*
 * Gates GetWallpapers actions from ActionFlow against the view model's current list state. A
 * request reaches the downstream collector only while no load is running and the list has not
 * ended. The state is read fresh for each action, not once per collect.
 */
package app.store.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFilterFlow(
    private val upstream: ActionFlow,
    private val viewModel: WallpaperListViewModel,
) : Flow<GetWallpapers> {
    override suspend fun collect(collector: FlowCollector<GetWallpapers>) {
        upstream.collect(ActionFilterCollector(collector, viewModel))
    }

    private class ActionFilterCollector(
        private val collector: FlowCollector<GetWallpapers>,
        private val viewModel: WallpaperListViewModel,
    ) : FlowCollector<GetWallpapers> {
        override suspend fun emit(value: GetWallpapers) {
            // If uiState holds something other than a WallpaperListUiState, the cast gives null,
            // both checks are false and the action is forwarded.
            val uiState = viewModel.uiState.value as? WallpaperListUiState
            // Drop requests while a load is running or the list has ended
            if (uiState?.isLoading == true || uiState?.isEnd == true) return
            collector.emit(value)
        }
    }
}
