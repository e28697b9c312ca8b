/*
 * Applies a peer's new HTTP/2 settings to a connection in one run. Under the writer lock and then
 * the connection lock, it merges the new values over the old ones and stores them. It then
 * schedules an ApplySettingsTask and sends the settings through the writer. After the locks are
 * released, it shifts each open stream's window by the change in initial window size.
 */
package app.net.http2

import concurrent.Task
import java.io.IOException

internal class SettingsAckTask(
    name: String,
    private val reader: Http2Connection.Reader,
    private val peerSettings: Settings
) :
    Task(name, true) {

    /**
     * Because this is false, the new values are always merged over the previous ones rather than
     * replacing them.
     */
    private val clearPrevious = false

    override fun runOnce(): Long {
        val connection = reader.connection
        val delta: Long
        val streamsToNotify = synchronized(connection.writer) {
            val settingsToApply: Settings
            val streams = synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                settingsToApply = if (clearPrevious) {
                    peerSettings
                } else {
                    Settings().apply {
                        merge(previousPeerSettings) // Retain values from previous peer settings
                        merge(peerSettings)         // Apply new values from current peer settings
                    }
                }
                // For example, a previous window of 65535 and a new one of 131070 give a delta of
                // 65535. If the new settings leave the window unset, the merge keeps the old value
                // and the delta is 0.
                delta = settingsToApply.windowSize().toLong() - previousPeerSettings.windowSize()
                val streamsToNotify = if (delta != 0L && connection.streams.isNotEmpty()) {
                    connection.streams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = settingsToApply
                connection.taskRunner.schedule(
                    ApplySettingsTask(
                        "" + " onSettings" + connection.connectionName, connection,
                        settingsToApply
                    ), 0L
                )
                streamsToNotify
            }

            try {
                connection.writer.applySettings(settingsToApply)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
            streams
        }
        streamsToNotify?.forEach { stream ->
            synchronized(stream) {
                stream.windowSize += delta
                if (delta > 0) {
                    // Only a larger window wakes threads waiting on the stream. A smaller one just
                    // lowers the count.
                    stream.notifyAll()
                }
            }
        }
        return -1
    }
}
