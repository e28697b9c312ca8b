/*
 * Collector that tags each wallpaper list from the repository with the request that produced it,
 * then forwards the pair downstream.
 */
package app.savedlist

import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WallpapersMapFlow<T>(
    private val downstream: FlowCollector<Any>,
    private val request: LoadAppliedList
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val wallpapers = value as List<AppliedEntity>
        downstream.emit(request to wallpapers)
    }
}
