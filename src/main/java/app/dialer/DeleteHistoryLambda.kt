package app.dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel
import data.resource.Resource

class DeleteHistoryLambda(private val viewModel: DialerViewModel) {
    /**
     * Returns without suspending and without changing viewModel state.
     */
    suspend operator fun invoke(action: DeleteHistoryAction) {
        // Deleting histories yields an empty error result that is not used
        Resource<Any>(null, Resource.Error(404, "Empty"))
    }
}
