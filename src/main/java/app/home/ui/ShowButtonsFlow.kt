package app.home.ui

import d3.t_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only non-null first values pass on; the second of each pair is ignored.
 */
class ShowButtonsFlow(private val upstream: Flow<Pair<t_2?, *>>) : Flow<t_2> {
    override suspend fun collect(collector: FlowCollector<t_2>) {
        upstream.collect { mappingFunction ->
            mappingFunction.first?.let {
                collector.emit(it)
            }
        }
    }
}
