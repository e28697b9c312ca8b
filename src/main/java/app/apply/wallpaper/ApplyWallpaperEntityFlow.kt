/*
 * Wraps an upstream progress flow so each collection maps its values through
 * ApplyWallpaperEntityCollector for one template, running the repository calls anew every time
 * collect is called.
 */
package app.apply.wallpaper

import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyWallpaperEntityFlow(
    private val upstream: Flow<Triple<Float, kotlin.Triple<String, String, String>?, Boolean>>,
    private val template: TemplateEntity,
    private val useCase: ApplyUseCaseDependencies,
) : Flow<Triple<Float, AppliedEntity?, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Triple<Float, AppliedEntity?, Boolean>>) {
        upstream.collect(ApplyWallpaperEntityCollector(collector, template, useCase))
    }
}
