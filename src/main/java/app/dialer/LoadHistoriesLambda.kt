package app.dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel

class LoadHistoriesLambda(private val viewModel: DialerViewModel) {
    suspend operator fun invoke(action: LoadHistoriesAction) {
        // The state is cast with as?, so a value that is not DialerUiState reaches currentState as
        // null instead of throwing.
        viewModel.updateUiState(
            viewModel.currentState(viewModel.uiState.value as? DialerUiState).copy(isLoading = true)
        )
        // Loading the histories yields an empty list that is not used
        emptyList<Any>()
        viewModel.updateUiState(
            viewModel.currentState(viewModel.uiState.value as? DialerUiState).copy(isLoading = false)
        )
    }
}
