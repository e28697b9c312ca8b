/*
 * Narrows a stream of language-change events to just the apply-done events. Collecting this flow
 * collects the upstream once and wraps the downstream collector, so each upstream value is
 * type-checked and matching ones are passed on in their original order.
 */
package app.language.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyDoneFlow(
    private val upstream: Flow<ChangeLanguageEvent>
) : Flow<ChangeLanguageEvent.ApplyDoneEvent> {
    override suspend fun collect(collector: FlowCollector<ChangeLanguageEvent.ApplyDoneEvent>) {
        upstream.collect(ApplyDoneCollector(collector))
    }

    class ApplyDoneCollector(private val collector: FlowCollector<ChangeLanguageEvent.ApplyDoneEvent>) :
        FlowCollector<ChangeLanguageEvent> {
        override suspend fun emit(value: ChangeLanguageEvent) {
            // Other events are dropped. Because emit is called directly, with no buffer, the
            // upstream waits until the downstream has handled each forwarded event.
            if (value is ChangeLanguageEvent.ApplyDoneEvent) {
                collector.emit(value)
            }
        }
    }
}
