/*
 * Pairs each template list with the GetTemplates action given at construction and emits the pair
 * downstream, so consumers know which request produced it.
 */
package app.templates.flow

import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import kotlinx.coroutines.flow.FlowCollector

class WallpaperResultCollector(
    private val collector: FlowCollector<Pair<GetTemplates, List<TemplateEntity>>>,
    private val action: GetTemplates
) : FlowCollector<List<TemplateEntity>> {
    override suspend fun emit(value: List<TemplateEntity>) {
        collector.emit(action to value)
    }
}
