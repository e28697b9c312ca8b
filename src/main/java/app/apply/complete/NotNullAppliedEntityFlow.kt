/*
 * Adapts an untyped upstream flow into applied entities, passing on only non-null entities found
 * in completion UI states, each time it is collected.
 */
package app.apply.complete

import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullAppliedEntityFlow(
    private val upstream: Flow<Any?>
) : Flow<AppliedEntity> {
    override suspend fun collect(collector: FlowCollector<AppliedEntity>) {
        upstream.collect(NotNullAppliedEntityCollector(collector))
    }
}
