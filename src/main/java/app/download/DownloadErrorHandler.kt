/*
 * Handles a download failure by closing the stream in the shared reference, then emitting the
 * exception's message as an error result.
 */
package app.download

import java.io.BufferedInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import network.DownloadNetworkResult

class DownloadErrorHandler(private val streamRef: Ref.ObjectRef<BufferedInputStream?>) {
    suspend operator fun invoke(collector: FlowCollector<DownloadNetworkResult>, e: Throwable) {
        // A failing close is swallowed so that the error is still emitted.
        runCatching { streamRef.element?.close() }
        collector.emit(DownloadNetworkResult.NetworkResultError(e.message.orEmpty()))
    }
}
