/*
 * Reduces each RingtoneState from a RingtoneStateFlow to one flag: true when at least one ringtone
 * is selected. collect wraps the downstream collector, so every upstream state passes through
 * emit.
 */
package app.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasSelectedFlow(
    private val source: RingtoneStateFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasSelectedCollector(collector))
    }

    private class HasSelectedCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<RingtoneState> {
        override suspend fun emit(value: RingtoneState) {
            // An empty ringtone list gives false. Equal flags can repeat, because nothing here
            // drops consecutive duplicates.
            downstream.emit(value.ringtones.firstOrNull { it.selected } != null)
        }
    }
}
