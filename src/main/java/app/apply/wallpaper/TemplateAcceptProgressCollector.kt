/*
 * Converts every DownloadResult it receives into one triple of progress, path and done flag,
 * passing each on before reading the next.
 */
package app.apply.wallpaper

import kotlinx.coroutines.flow.FlowCollector
import data.download.DownloadResult

class TemplateAcceptProgressCollector(
    private val collector: FlowCollector<Triple<Float, String?, Boolean>>
) : FlowCollector<DownloadResult> {
    /**
     * Runs in the collecting coroutine, so an exception thrown downstream propagates back into the
     * upstream flow.
     */
    override suspend fun emit(download: DownloadResult) {
        val progress = download.progress
        val isDone = download.isDone
        val path = download.path
        // The triple is ordered progress, path, isDone, which differs from the order the fields
        // are read above.
        collector.emit(Triple(progress, path, isDone))
    }
}
