package app.apply.complete

import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.FlowCollector

class NotNullAppliedEntityCollector(
    private val collector: FlowCollector<AppliedEntity>
) : FlowCollector<Any?> {
    /**
     * Nulls, other types and states whose appliedEntity is null are dropped, never forwarded as
     * null.
     */
    override suspend fun emit(value: Any?) {
        // Only states of this type carry an applied entity; everything else is skipped.
        (value as? ApplyCompleteUiState)?.appliedEntity?.let { entity ->
            collector.emit(entity)
        }
    }
}
