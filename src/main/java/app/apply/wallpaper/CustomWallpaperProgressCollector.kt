/*
 * Converts every DownloadResult it receives into one triple of progress, path and done flag, and
 * passes it on immediately.
 */
package app.apply.wallpaper

import kotlinx.coroutines.flow.FlowCollector
import data.download.DownloadResult

class CustomWallpaperProgressCollector(
    private val collector: FlowCollector<Triple<Float, String?, Boolean>>
) : FlowCollector<DownloadResult> {
    /**
     * Suspends until downstream has handled the triple, so results go on in the order they arrive.
     */
    override suspend fun emit(state: DownloadResult) {
        val progress = state.progress
        val isDone = state.isDone
        val path = state.path
        // The triple is ordered progress, path, isDone, which differs from the order the fields
        // are read above.
        collector.emit(Triple(progress, path, isDone))
    }
}
