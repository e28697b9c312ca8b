package app.dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteHistoryLambda(private val viewModel: DialerViewModel) {
    /**
     * Deletes the call from the stored history and from the phone's call log, so that a refresh
     * does not bring it back; the list follows through observeHistories.
     */
    suspend operator fun invoke(action: DeleteHistoryAction) {
        viewModel.historyRepository.deleteHistories(listOf(action.history.id))
        // The call log is the phone's content provider: it is written off the main thread.
        withContext(Dispatchers.IO) { viewModel.dataRepository.deleteCalls(listOf(action.history.id)) }
    }
}
