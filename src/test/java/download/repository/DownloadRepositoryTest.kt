/*
 * Runs downloads against a local media file server, which is started before and stopped after each
 * test, and checks the download repository's flow of states. A template file should end done at
 * "id/name.mp4", with the served bytes and with progress that never decreases. A response of
 * unknown length should still end done. A download from a stopped server should end with status 3
 * and leave no file behind.
 */
package download.repository

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mediaserver.MediaFileServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryTest {
    private lateinit var server: MediaFileServer

    @Before
    fun startServer() {
        server = MediaFileServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun templateFileDownloadsWithProgressAndPath() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as MyApplication).component()
        val templates = graph.templateRepository.get()
        // Loads the catalogue, so that getTemplates has a row with a download URL.
        templates.getCategories()
        val neon = templates.getTemplates("1").first().first()
        val results = graph.downloadRepository.get().download(neon.id, "path", neon.download).toList()
        val last = results.last()
        assertTrue(last.isDone)
        // The saved path uses the id as its folder and the given name plus the source's extension,
        // here neon-1/path.mp4.
        assertTrue(last.path!!.endsWith("${neon.id}/path.mp4"))
        assertEquals(File(MediaFileServer.ROOT, "templates/neon-1/background.mp4").readBytes().toList(), File(last.path!!).readBytes().toList())
        val progress = results.map { it.progress }
        // zipWithNext compares each progress value with the next one, so any drop fails the check.
        assertTrue(progress.zipWithNext().all { (a, b) -> a <= b })
        // Every emission except the final one carries status 2.
        assertTrue(results.dropLast(1).all { it.status == 2 })
    }

    @Test
    fun downloadOfUnknownLengthEndsDone() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as MyApplication).component()
        // The ?chunked query makes the server send the file without a known length, which the
        // test's name describes; the full file must still arrive.
        val url = System.getProperty("media.server.url") + "wallpapers/city-1/full.png?chunked"
        val last = graph.downloadRepository.get().download("city-1", "city-1", url).toList().last()
        assertTrue(last.isDone)
        assertEquals(File(MediaFileServer.ROOT, "wallpapers/city-1/full.png").length(), File(last.path!!).length())
    }

    @Test
    fun failedDownloadEndsInErrorAndLeavesNoFile() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val url = System.getProperty("media.server.url") + "wallpapers/city-1/full.png"
        // Stopping the server first makes the connection fail. It is restarted at the end, so that
        // the field holds a running server for @After.
        server.stop()
        val last = app.component().downloadRepository.get().download("gone", "gone", url).toList().last()
        assertEquals(3, last.status)
        // The file would follow the same id/name-plus-extension rule, here gone/gone.png under
        // filesDir.
        assertTrue(!File(app.filesDir, "gone/gone.png").exists())
        server = MediaFileServer.start()
    }
}
