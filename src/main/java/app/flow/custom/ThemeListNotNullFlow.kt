/*
 * Emits each state's button list, skipping states whose buttons are null; an empty list still
 * passes through.
 */
package app.flow.custom

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ThemeListNotNullFlow(
    private val onStateFlow: CustomStateFlow
) : Flow<List<CustomUiState.CustomButton>> by onStateFlow.mapNotNull({ it.buttons })
