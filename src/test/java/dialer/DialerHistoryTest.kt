package dialer

import app.dialer.DeleteHistoryAction
import app.dialer.DialerUiState
import app.dialer.LoadHistoriesAction
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seed.awaitUntil
import seed.graph
import seed.installPhoneSeed

@RunWith(RobolectricTestRunner::class)
class DialerHistoryTest {

    @Test
    fun historyShowsAndADeletedRowIsGone() {
        installPhoneSeed()
        val viewModel = DialerViewModel(graph().historyRepository.get(), graph().refreshHistoryUseCase.get())
        fun state() = viewModel.uiState().value as DialerUiState
        viewModel.dispatch(LoadHistoriesAction)
        awaitUntil { state().histories.size == 3 && !state().isLoading }
        assertEquals(listOf("21", "22", "23"), state().histories.map { it.id })
        viewModel.dispatch(DeleteHistoryAction(state().histories[1]))
        awaitUntil { state().histories.size == 2 }
        assertEquals(listOf("21", "23"), state().histories.map { it.id })
    }
}
