package app.net.http2

import concurrent.Task
import java.io.IOException

// Stand-ins for OkHttp's internal HTTP/2 connection types that SettingsAckTask works on: no socket,
// only the settings, the streams' windows and the writer that would send the settings frame.

class Settings {
    private val values = IntArray(10)
    private var set = 0

    operator fun set(id: Int, value: Int) {
        set = set or (1 shl id)
        values[id] = value
    }

    fun isSet(id: Int) = set and (1 shl id) != 0

    fun windowSize(): Int = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE

    fun merge(other: Settings) {
        for (id in values.indices) {
            if (other.isSet(id)) this[id] = other.values[id]
        }
    }

    companion object {
        const val INITIAL_WINDOW_SIZE = 7
        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
    }
}

class Http2Stream {
    var windowSize = 0L
}

class Http2Writer {
    var settings: Settings? = null

    @Throws(IOException::class)
    fun applySettings(peerSettings: Settings) {
        // Only keeps the settings, while OkHttp's writer also sends a settings acknowledgement
        // frame.
        settings = peerSettings
    }
}

class TaskRunner {
    val scheduled = mutableListOf<Task>()

    fun schedule(task: Task, delayNanos: Long) {
        // Only records the task and ignores the delay, while OkHttp runs the task once the delay
        // passes.
        scheduled += task
    }
}

class Http2Connection(val connectionName: String) {
    val writer = Http2Writer()
    var peerSettings = Settings()
    val streams = mutableMapOf<Int, Http2Stream>()
    val taskRunner = TaskRunner()
    var failure: IOException? = null

    fun failConnection(e: IOException) {
        failure = e
    }

    inner class Reader {
        val connection: Http2Connection get() = this@Http2Connection
    }
}

/** Tells the connection's listener of the settings now in force. */
class ApplySettingsTask(name: String, val connection: Http2Connection, val settings: Settings) : Task(name, false) {
    override fun runOnce(): Long = -1L
}

/** OkHttp's Util.notifyAll: wakes every thread waiting on this object's monitor. */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
internal inline fun Any.notifyAll() = (this as Object).notifyAll()
