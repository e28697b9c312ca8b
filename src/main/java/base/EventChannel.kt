package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View-model base: one UI state and one event stream. Screens send actions and the model sends
 * UI events into the same stream; every handler, in the model or in the screen, collects that
 * stream and keeps the types it handles. Callers reach the state and the stream under several
 * names, all of which lead here.
 */
abstract class EventChannel : ViewModel() {

    private val stateHolder = MutableStateFlow<Any?>(null)

    /** Shared by all collectors; sends never suspend and are dropped while nobody collects. */
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE)

    val uiState: StateFlow<Any?>
        get() = stateHolder

    val state: StateFlow<Any?>
        get() = stateHolder

    fun uiState(): StateFlow<Any?> = stateHolder

    fun state(): StateFlow<Any?> = stateHolder

    fun uiStateFlow(): StateFlow<Any?> = stateHolder

    fun setUiState(value: Any?) {
        stateHolder.value = value
    }

    fun setState(value: Any?) = setUiState(value)

    fun updateUiState(value: Any?) = setUiState(value)

    fun events(): Flow<Any> = events

    fun createFlow(): MutableSharedFlow<Any> = events

    fun stateFlow(): MutableSharedFlow<Any> = events

    fun sendEvent(event: Any) {
        events.tryEmit(event)
    }

    fun send(event: Any) = sendEvent(event)

    fun dispatch(event: Any) = sendEvent(event)
}
