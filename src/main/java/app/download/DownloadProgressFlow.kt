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
        // A failure here reaches the catch stage of the download flow, which closes the stream and
        // emits the error; emitting it here too would emit again after a failed emit.
        run {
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
                // Progress is sumLength over contentLength, e.g. 2048 of 8192 bytes gives 0.25; an
                // unknown length (-1) gives 0 until the end.
                collector.emit(
                    DownloadNetworkResult.NetworkResultData(
                        byteArray,
                        readBytes,
                        if (totalLength > 0) sumLength / totalLength.toFloat() else 0f
                    )
                )
                readBytes = streamRef.element!!.read(byteArray, 0, byteArray.size)
            }
            // The end of the stream with the exact byte count (or any count when the length is
            // unknown) reports Complete; an early stop reports CANCEL.
            if (readBytes == -1 && (totalLength < 0 || sumLength.toInt() == totalLength)) collector.emit(DownloadNetworkResult.NetworkResultComplete) else collector.emit(DownloadNetworkResult.NetworkResultError("CANCEL"))
        }

        streamRef.element?.close()
    }
}
