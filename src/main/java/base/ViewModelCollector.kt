/*
 * Launches one coroutine in viewModelScope that collects the flow and awaits the suspend handler
 * for each value. A slow handler therefore holds back the next value, and the whole collection is
 * cancelled when the view model is cleared.
 */
package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects a flow for as long as the view model lives, handing each value to a suspend handler. */
object ViewModelCollector {

    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, viewModel: ViewModel, handler: suspend (T) -> Any?) {
        viewModel.viewModelScope.launch {
            flow.collect { handler(it) }
        }
    }
}
