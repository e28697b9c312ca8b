/*
 * Filters the language-change event stream down to apply-result events. Each collection of this
 * flow starts one collection of the upstream, which feeds a wrapping collector. That collector
 * checks each event's type and forwards matches downstream without changing their order.
 */
package app.language.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyResultFlow(
    private val upstream: Flow<ChangeLanguageEvent>
): Flow<ChangeLanguageEvent.ApplyResultEvent> {
    override suspend fun collect(collector: FlowCollector<ChangeLanguageEvent.ApplyResultEvent>) {
        upstream.collect(ApplyResultCollector(collector))
    }

    class ApplyResultCollector(private val collector: FlowCollector<ChangeLanguageEvent.ApplyResultEvent>):
        FlowCollector<ChangeLanguageEvent> {
        override suspend fun emit(value: ChangeLanguageEvent) {
            // The smart cast lets a value typed as the base event be passed on as the result
            // subtype. Any other event is skipped without error.
            if (value is ChangeLanguageEvent.ApplyResultEvent) {
                collector.emit(value)
            }
        }
    }
}
