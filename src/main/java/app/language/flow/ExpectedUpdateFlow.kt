/*
 * Turns the language-change stream into a stream of LanguageUpdateEvent values by forwarding only
 * the events that are also of that type. Collection passes through a wrapping collector that
 * checks each upstream value.
 */
package app.language.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpectedUpdateFlow(private val upstream: Flow<ChangeLanguageEvent>): Flow<LanguageUpdateEvent> {
    override suspend fun collect(collector: FlowCollector<LanguageUpdateEvent>) {
        upstream.collect(ExpectedUpdateCollector(collector))
    }

    class ExpectedUpdateCollector(private val collector: FlowCollector<LanguageUpdateEvent>): FlowCollector<ChangeLanguageEvent> {
        override suspend fun emit(value: ChangeLanguageEvent) {
            // The check is against the LanguageUpdateEvent type itself, so any upstream event of
            // that type passes, whatever its other event type.
            if (value is LanguageUpdateEvent) {
                collector.emit(value)
            }
        }
    }
}
