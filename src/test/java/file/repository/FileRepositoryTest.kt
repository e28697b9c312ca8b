/*
 * Gives the file repository a picked content URI whose input stream is registered with
 * Robolectric, and checks the flow of statuses. A readable pick emits 2 then 1 and copies the
 * bytes under a wallpapers folder. A URI with nothing registered emits 2 then 3. The id and name
 * arguments are null in both tests.
 */
package file.repository

import android.net.Uri
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileRepositoryTest {

    @Test
    fun pickedImageCopiesIntoWallpapers() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val picked = Uri.parse("content://media/external/images/media/42")
        // 9000 bytes cycling through 0 to 250, so a copy that drops or reorders data fails the
        // array comparison.
        val bytes = ByteArray(9000) { (it % 251).toByte() }
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(bytes))
        val results = app.component().fileRepository.get().download(null, null, picked.toString()).toList()
        assertEquals(listOf(2, 1), results.map { it.status })
        assertTrue(results.last().path!!.contains("/wallpapers/"))
        assertArrayEquals(bytes, File(results.last().path!!).readBytes())
    }

    @Test
    fun unreadablePickEndsInError() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // No stream is registered for this URI, and the test expects reading it to fail.
        val results = app.component().fileRepository.get().download(null, null, "content://nowhere/1").toList()
        assertEquals(listOf(2, 3), results.map { it.status })
    }
}
