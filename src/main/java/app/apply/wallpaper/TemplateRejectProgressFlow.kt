/*
 * Wraps a DownloadResult flow so that collecting it yields triples. Every collect begins a new
 * upstream collection, run in the collector's coroutine without buffering.
 */
package app.apply.wallpaper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import data.download.DownloadResult

class TemplateRejectProgressFlow(
    private val upstream: Flow<DownloadResult>
) : Flow<Triple<Float, String?, Boolean>> {
    /**
     * Emits exactly one triple per upstream DownloadResult, in upstream order, with nothing
     * filtered out.
     */
    override suspend fun collect(collector: FlowCollector<Triple<Float, String?, Boolean>>) {
        upstream.collect(TemplateRejectProgressCollector(collector))
    }
}
