package app.dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel

class DeleteHistoryLambda(private val viewModel: DialerViewModel) {
    /**
     * Deletes the call from the stored history; the list follows through observeHistories.
     */
    suspend operator fun invoke(action: DeleteHistoryAction) {
        viewModel.historyRepository.deleteHistories(listOf(action.history.id))
    }
}
