/*
 * Forwards toggle actions from EditActionFlow, and drops any that arrive while the view model's
 * current UI state has isDismissed set to true.
 */
package app.dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditModeFilterFlow(
    private val upstream: EditActionFlow,
    private val viewModel: DialerViewModel
) : Flow<EditModeToggleAction> {

    override suspend fun collect(
        collector: FlowCollector<EditModeToggleAction>
    ) {
        upstream.collect { action ->

            val toggleAction = action as EditModeToggleAction

            val state =
                viewModel.uiStateFlow().value as? DialerUiState

            // A null state or one that is not a DialerUiState still lets the action through,
            // because only an explicit true blocks it.
            if (state?.isDismissed != true) {
                collector.emit(toggleAction)
            }
        }
    }
}
