/*
 * A type filter over an untyped flow that lets only CategoriesLoaded values through. Each match is
 * emitted directly from the upstream's collect, so a slow collector holds back upstream.
 */
package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the upstream values that are CategoriesLoaded. All other values are dropped, and
 * matches keep their upstream order.
 */
class CategoriesLoadedFlow(private val upstream: Flow<Any>) : Flow<CategoriesLoaded> {
    override suspend fun collect(collector: FlowCollector<CategoriesLoaded>) {
        upstream.collect(CategoriesLoadedCollector(collector))
    }

    private class CategoriesLoadedCollector(
        private val downstream: FlowCollector<CategoriesLoaded>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A safe cast gives null for every other type, so non-matching values are skipped
            // without an error.
            val matched = value as? CategoriesLoaded
            if (matched != null) {
                downstream.emit(matched)
            }
        }
    }
}
