/*
 * Converts every DownloadResult into one triple and hands it on at once.
 */
package app.apply.wallpaper

import kotlinx.coroutines.flow.FlowCollector
import data.download.DownloadResult

class DownloadedWallpaperProgressCollector(
    private val collector: FlowCollector<Triple<Float, String?, Boolean>>
) : FlowCollector<DownloadResult> {
    override suspend fun emit(download: DownloadResult) {
        // The components are ordered progress, path, isDone, and consumers read them by position.
        val next = Triple(download.progress, download.path, download.isDone)
        // Suspends until downstream has handled the triple, before the next result is taken.
        collector.emit(next)
    }
}
