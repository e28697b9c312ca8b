/*
 * Unwraps the first element of each pair into a flow of destinations, skipping pairs whose
 * destination is null and ignoring the second element.
 */
package app.home.ui

import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(private val upstream: Flow<Pair<NavDestination?, *>>) : Flow<NavDestination> {
    override suspend fun collect(collector: FlowCollector<NavDestination>) {
        upstream.collect { value ->
            value.first?.let {
                collector.emit(it)
            }
        }
    }
}
