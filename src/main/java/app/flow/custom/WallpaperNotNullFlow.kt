/*
 * Emits each custom-screen state's wallpaper, skipping states without one, so collectors see
 * nothing until a state carries a wallpaper.
 */
package app.flow.custom

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class WallpaperNotNullFlow(
    private val onStateFlow: CustomStateFlow
) : Flow<WallpaperEntity> by onStateFlow.mapNotNull({ it.wallpaper })
