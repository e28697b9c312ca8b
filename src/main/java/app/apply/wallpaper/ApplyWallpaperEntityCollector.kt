/*
 * Maps each progress update that may carry local-path and button details into an update carrying a
 * repository-applied entity built from one fixed template.
 */
package app.apply.wallpaper

import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import kotlinx.coroutines.flow.FlowCollector

class ApplyWallpaperEntityCollector(
    private val collector: FlowCollector<Triple<Float, AppliedEntity?, Boolean>>,
    private val template: TemplateEntity,
    private val useCase: ApplyUseCaseDependencies,
) : FlowCollector<Triple<Float, kotlin.Triple<String, String, String>?, Boolean>> {
    override suspend fun emit(value: Triple<Float, kotlin.Triple<String, String, String>?, Boolean>) {
        val details = value.second
        // Stores the built entity and emits the first entity the repository returns.
        val appliedEntity = details?.let {
            // The remote and preview URLs come from the template, while the local path is the
            // first detail string.
            val wallpaperEntity = AppliedWallpaperEntity(
                id = template.id,
                url = template.download,
                previewUrl = template.thumbnail,
                localUrl = it.first,
            )
            // The second and third detail strings become the button action and URL.
            val buttonEntity = AppliedButtonEntity(
                id = template.id,
                label = template.id,
                type = template.type,
                action = it.second,
                url = it.third,
            )
            val entity = AppliedEntity(
                wallpaper = wallpaperEntity,
                button = buttonEntity,
                extras = 2,
            )
            // The repository's result, not the locally built entity, is what gets emitted; an
            // empty result gives null.
            useCase.applyRepository.applyWallpaper(entity).firstOrNull()
        }
        // Null details skip the repository call and emit null in the middle slot, so each upstream
        // value yields exactly one downstream value.
        collector.emit(Triple(value.first, appliedEntity, value.third))
    }
}
