/*
 * Turns each custom-screen state into its isApplied flag, emitting one Boolean per upstream state.
 */
package app.flow.custom

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ApplyUiStateBooleanFlow(
    private val onStateFlow: CustomStateFlow
) : Flow<Boolean> by onStateFlow.map({ it.isApplied })
