package app.download

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import network.DownloadNetworkResult

class DownloadProgressFlow(private val url: String, private val streamRef: Ref.ObjectRef<BufferedInputStream?>) {
    suspend operator fun invoke(collector: FlowCollector<DownloadNetworkResult>) {
        val downloadId = UUID.randomUUID().toString()
        collector.emit(DownloadNetworkResult.NetworkResultStarted(downloadId, url))
        try {
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            val totalLength = urlConnection.contentLength
            streamRef.element = BufferedInputStream(urlConnection.inputStream)
            val byteArray = ByteArray(4096)
            var sumLength: Long = 0
            // The first pass emits an empty chunk before anything has been read
            var readBytes = 0
            // Stops at end of stream or once the job is inactive; with no Job in the context the
            // body never runs.
            while (readBytes != -1 && coroutineContext[Job]?.isActive == true) {
                sumLength += readBytes.toLong()
                // Progress is sumLength over contentLength, e.g. 2048 of 8192 bytes gives 0.25; a
                // length of -1 makes it negative.
                collector.emit(
                    DownloadNetworkResult.NetworkResultData(
                        byteArray,
                        readBytes,
                        sumLength / totalLength.toFloat()
                    )
                )
                readBytes = streamRef.element!!.read(byteArray, 0, byteArray.size)
            }
            // Only an exact byte count reports Complete; an early stop or unknown length reports
            // CANCEL.
            if (sumLength.toInt() == totalLength) collector.emit(DownloadNetworkResult.NetworkResultComplete) else collector.emit(DownloadNetworkResult.NetworkResultError("CANCEL"))
        } catch (e: Throwable) {
            streamRef.element?.close()
            collector.emit(DownloadNetworkResult.NetworkResultError(e.message.orEmpty()))
        }

        streamRef.element?.close()
    }
}
