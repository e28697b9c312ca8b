/*
 * Turns each custom-screen state into its ringtone item; every upstream emission yields one,
 * repeats included.
 */
package app.flow.custom

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState.RingtoneItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ApplyUiStateMappedFlow(
    private val onStateFlow: CustomStateFlow
) : Flow<RingtoneItem> by onStateFlow.map({ it.ringtone })
