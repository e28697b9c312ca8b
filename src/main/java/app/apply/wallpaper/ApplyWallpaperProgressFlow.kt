/*
 * Emits 100 progress triples, each 10 ms apart, with no entity and finished set to false. It then
 * applies the given entity once and emits the first returned row with progress 1 and finished set
 * to true.
 */
package app.apply.wallpaper

import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ApplyWallpaperProgressFlow(
    private val useCase: ApplyUseCaseDependencies,
    private val appliedEntity: AppliedEntity
) : suspend (FlowCollector<Triple<Float, AppliedEntity?, Boolean>>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Triple<Float, AppliedEntity?, Boolean>>
    ) {
        // Emit simulated progress in 100 steps of 10 ms before applying
        val totalSteps = 100
        // The steps run from 0 to 99, so progress climbs from 0.0 to 0.99, and 1.0 appears only in
        // the final emit.
        repeat(totalSteps) { step ->
            delay(10L)
            collector.emit(Triple(step / totalSteps.toFloat(), null, false))
        }

        val applied = useCase.applyRepository.applyWallpaper(appliedEntity).firstOrNull()
        collector.emit(Triple(1f, applied, true))
    }
}
