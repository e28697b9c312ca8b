/*
 * Wires a three-stage download flow for one URL. The progress stage emits results, and catch hands
 * any exception thrown upstream to the error handler. Then onCompletion calls the closer whether
 * the flow finished normally, failed or was cancelled.
 */
package app.download

import java.io.BufferedInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import network.DownloadNetworkResult

class DownloadNetworkDataSourceImpl : DownloadDataSource {
    /**
     * Needed for the unchecked cast that passes the closer as the onCompletion action.
     */
    @Suppress("UNCHECKED_CAST")
    override fun download(url: String): Flow<DownloadNetworkResult> {
        // One holder per call, shared by the progress, error and closing stages so all see the
        // same stream.
        val stream = Ref.ObjectRef<BufferedInputStream?>()
        val progress = DownloadProgressFlow(url, stream)
        val errorHandler = DownloadErrorHandler(stream)
        val closer = StreamCloser(stream, null)
        // The closer wraps the error-handled flow, so it is the outermost stage.
        return flow { progress(this) }
            .catch { errorHandler(this, it) }
            .onCompletion(closer as suspend FlowCollector<DownloadNetworkResult>.(Throwable?) -> Unit)
    }
}
