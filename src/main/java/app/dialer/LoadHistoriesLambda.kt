/*
 * Sets isLoading to true, refreshes the history, and then sets it back to false. Each update
 * copies the current DialerUiState, so other fields are kept.
 */
package app.dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel

class LoadHistoriesLambda(private val viewModel: DialerViewModel) {
    suspend operator fun invoke(action: LoadHistoriesAction) {
        viewModel.updateUiState(
            viewModel.currentState(viewModel.uiState.value as? DialerUiState).copy(isLoading = true)
        )
        // Reads the call log into the history; the list comes through observeHistories
        viewModel.refreshHistoryUseCase.refresh()
        // This runs only after refresh returns normally. If refresh throws, isLoading stays true.
        viewModel.updateUiState(
            viewModel.currentState(viewModel.uiState.value as? DialerUiState).copy(isLoading = false)
        )
    }
}
