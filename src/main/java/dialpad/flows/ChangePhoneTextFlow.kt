/*
 * Turns dial pad actions into number strings, one emission per action. Collecting this flow
 * collects the source, and for each action reads the view model's current number and emits the
 * edited result.
 */
package dialpad.flows

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Applies each dial pad action to the current number and emits the resulting number.
class ChangePhoneTextFlow(
    private val source: Flow<DialPadAction>,
    private val viewModel: DialPadViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ChangePhoneTextCollector(collector, viewModel))
    }

    private class ChangePhoneTextCollector(
        private val downstream: FlowCollector<String>,
        private val viewModel: DialPadViewModel
    ) : FlowCollector<DialPadAction> {
        override suspend fun emit(value: DialPadAction) {
            // Edits start from the number in the view model's current state, not the last emitted
            // value; any other state type counts as an empty number.
            val oldNumber = (viewModel.uiState().value as? DialPadState)?.number ?: ""
            val newNumber = when (value) {
                is DialPadAction.Replace -> value.text

                is DialPadAction.Append -> oldNumber + value.text

                is DialPadAction.Delete -> {
                    // Deleting from "12" gives "1", while an empty number stays "" and does not
                    // throw.
                    if (oldNumber.isEmpty()) oldNumber
                    else oldNumber.substring(0, oldNumber.length - 1)
                }

                else -> oldNumber
            }

            downstream.emit(newNumber)
        }

    }
}
