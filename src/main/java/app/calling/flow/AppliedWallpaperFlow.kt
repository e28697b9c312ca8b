/*
 * Exposes the applied entity of each CallingUiState from the upstream flow by wrapping every
 * downstream collector in an AppliedWallpaperFlowCollector.
 */
package app.calling.flow

import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedWallpaperFlow(private val upstream: CallingUiStateFlow) : Flow<AppliedEntity?> {
    override suspend fun collect(collector: FlowCollector<AppliedEntity?>) {
        upstream.collect(AppliedWallpaperFlowCollector(collector))
    }
}
