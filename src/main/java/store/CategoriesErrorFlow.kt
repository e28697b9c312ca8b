/*
 * A type filter over an untyped flow that lets only CategoriesError values through. It adds no
 * buffering, so every match is emitted inside the upstream's own collect call.
 */
package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the upstream values that are CategoriesError. All other values are dropped, and
 * matches keep their upstream order.
 */
class CategoriesErrorFlow(private val upstream: Flow<Any>) : Flow<CategoriesError> {
    override suspend fun collect(collector: FlowCollector<CategoriesError>) {
        upstream.collect(CategoriesErrorCollector(collector))
    }

    private class CategoriesErrorCollector(
        private val downstream: FlowCollector<CategoriesError>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A safe cast gives null for every other type, so a value of the wrong type is skipped
            // instead of throwing.
            val matched = value as? CategoriesError
            if (matched != null) {
                downstream.emit(matched)
            }
        }
    }
}
