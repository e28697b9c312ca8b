/*
 * Emits the templates list of each TemplateListUiState from a UiStateFlowWrapper downstream, one
 * list per state, so an empty list is passed on rather than skipped.
 */
package app.templates.flow

import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplateListFlowMapper(private val upstream: UiStateFlowWrapper) : Flow<List<TemplateEntity>> {
    override suspend fun collect(collector: FlowCollector<List<TemplateEntity>>) {
        val mappedCollector = TemplateListMapCollector(collector)
        upstream.collect(mappedCollector)
    }

    private class TemplateListMapCollector(
        private val collector: FlowCollector<List<TemplateEntity>>
    ) : FlowCollector<TemplateListUiState> {
        override suspend fun emit(value: TemplateListUiState) {
            val result = value.templates
            collector.emit(result)
        }
    }
}
