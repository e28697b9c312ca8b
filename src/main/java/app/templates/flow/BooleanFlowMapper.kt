/*
 * Maps each TemplateListUiState from a UiStateFlowMapper to its isLoading flag and emits one
 * Boolean per state with no deduplication, so repeated equal flags all pass through.
 */
package app.templates.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(private val upstream: UiStateFlowMapper) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mappedCollector = BooleanMapCollector(collector)
        upstream.collect(mappedCollector)
    }

    private class BooleanMapCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<TemplateListUiState> {
        override suspend fun emit(value: TemplateListUiState) {
            val result = value.isLoading
            collector.emit(result)
        }
    }
}
