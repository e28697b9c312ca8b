package dialer

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadViewModel
import dialpad.flows.DialPadState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SearchRepository
import seed.awaitUntil
import seed.graph
import seed.installPhoneSeed

@RunWith(RobolectricTestRunner::class)
class DialPadTest {

    @Test
    fun typedNumberIsMatchedToItsContact() {
        installPhoneSeed()
        val viewModel = DialPadViewModel(SearchRepository(graph().contactSyncer.get()))
        "20255502019".forEach { viewModel.dispatch(DialPadAction.Append(it.toString())) }
        viewModel.dispatch(DialPadAction.Delete)
        awaitUntil { (viewModel.uiState().value as DialPadState).let { it.number == "2025550201" && !it.isLoading } }
        assertEquals("Bob Stone", (viewModel.uiState().value as DialPadState).contact?.name)
    }
}
