/*
 * Starts applying the language that is flagged in the view model's list state, sending a start
 * event first. If no language can be applied, it pauses 100 ms, shows error code -102 and sends an
 * apply-done event.
 */
package app.language.flow

import androidx.activity.ErrorMessages
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.language.ChangeLanguageAct
import kotlinx.coroutines.delay

suspend fun ChangeLanguageAct.applyLanguageCoroutine() {
    viewModel.sendEvent(ChangeLanguageEvent.StartApplyEvent)
    when (val state = viewModel.state.value) {
        is State.LanguageListState -> {
            // Items are pairs with a flag in first. Only the first flagged pair is used, so a null
            // second there leads to the error path even if a later flagged pair has a value.
            state.items
                .firstOrNull { it.first }
                ?.second
                ?.let {
                    applyLanguage(it)
                    // Returning here skips the error and the done event below, so they run only
                    // when nothing was applied.
                    return
                }
        }
        else -> {

        }
    }

    delay(100)
    ErrorMessages.showErrorCode(this, -102)
    viewModel.sendEvent(ChangeLanguageEvent.ApplyDoneEvent)
}
