/*
 * Filters an untyped upstream flow down to ButtonsLoadedResult values, collecting the upstream
 * afresh for every downstream collector.
 */
package app.flow.custom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadButtonsFlow(private val upstream: Flow<*>) : Flow<ButtonsLoadedResult> {
    override suspend fun collect(collector: FlowCollector<ButtonsLoadedResult>) =
        upstream.collect(LoadButtonsCollector(collector))

    private class LoadButtonsCollector(
        private val downstream: FlowCollector<ButtonsLoadedResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any value that does not match, including null, is discarded quietly.
            if (value is ButtonsLoadedResult) downstream.emit(value)
        }
    }
}
