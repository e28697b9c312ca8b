/*
 * Keeps only TemplateListUiState values from a nullable, untyped upstream, dropping nulls and
 * other types at the is-check; BooleanFlowMapper reads its output.
 */
package app.templates.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlowMapper(private val upstream: Flow<Any?>) : Flow<TemplateListUiState> {
    override suspend fun collect(collector: FlowCollector<TemplateListUiState>) {
        val mappedCollector = UiStateCollector(collector)
        upstream.collect(mappedCollector)
    }

    private class UiStateCollector(
        private val collector: FlowCollector<TemplateListUiState>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is TemplateListUiState) {
                collector.emit(value)
            }
        }
    }
}
