/*
 * Exposes only the start-apply events of the language-change stream. Collecting it subscribes to
 * the upstream through a wrapping collector, which tests each incoming event and passes matching
 * ones to the downstream collector on the same coroutine.
 */
package app.language.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyingLanguageFlow(private val upstream: Flow<ChangeLanguageEvent>): Flow<ChangeLanguageEvent.StartApplyEvent> {
    override suspend fun collect(collector: FlowCollector<ChangeLanguageEvent.StartApplyEvent>) {
        upstream.collect(ApplyingLanguageCollector(collector))
    }

    class ApplyingLanguageCollector(private val collector: FlowCollector<ChangeLanguageEvent.StartApplyEvent>): FlowCollector<ChangeLanguageEvent> {
        override suspend fun emit(value: ChangeLanguageEvent) {
            // The check runs against every upstream value, and the downstream emit suspends the
            // upstream until it has finished.
            if (value is ChangeLanguageEvent.StartApplyEvent) {
                collector.emit(value)
            }
        }
    }
}
