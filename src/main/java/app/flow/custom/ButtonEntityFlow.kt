/*
 * Maps each CustomUiState from the upstream flow to at most one button entity, so a state without
 * one sends nothing downstream.
 */
package app.flow.custom

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState
import com.welnotix.data.model.entity.buttons.ButtonEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonEntityFlow(private val upstream: CustomStateFlow) : Flow<ButtonEntity> {
    override suspend fun collect(collector: FlowCollector<ButtonEntity>) =
        upstream.collect(ButtonEntityCollector(collector))

    private class ButtonEntityCollector(
        private val downstream: FlowCollector<ButtonEntity>
    ) : FlowCollector<CustomUiState> {
        // Emits the entity of the first applied button, if there is one.
        override suspend fun emit(value: CustomUiState) {
            // Only the first applied button counts: if its entity is null, nothing is sent, even
            // when a later applied button has an entity.
            value.buttons.firstOrNull { it.isApplied }?.entity?.let {
                downstream.emit(it)
            }
        }
    }
}
