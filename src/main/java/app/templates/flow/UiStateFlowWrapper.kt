/*
 * Filters a nullable, untyped upstream to TemplateListUiState values in the same way as
 * UiStateFlowMapper and feeds TemplateListFlowMapper, dropping nulls and values of other types.
 */
package app.templates.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlowWrapper(private val upstream: Flow<Any?>) : Flow<TemplateListUiState> {
    override suspend fun collect(collector: FlowCollector<TemplateListUiState>) {
        val wrappedCollector = UiStateWrapperCollector(collector)
        upstream.collect(wrappedCollector)
    }

    private class UiStateWrapperCollector(
        private val collector: FlowCollector<TemplateListUiState>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is TemplateListUiState) {
                collector.emit(value)
            }
        }
    }
}
