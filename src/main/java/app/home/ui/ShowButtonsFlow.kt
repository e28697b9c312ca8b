/*
 * Emits the non-null destination from each upstream pair and drops pairs without one, ignoring the
 * pair's second value entirely.
 */
package app.home.ui

import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowButtonsFlow(private val upstream: Flow<Pair<NavDestination?, *>>) : Flow<NavDestination> {
    override suspend fun collect(collector: FlowCollector<NavDestination>) {
        upstream.collect { value ->
            value.first?.let {
                collector.emit(it)
            }
        }
    }
}
