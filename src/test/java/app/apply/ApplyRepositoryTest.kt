/*
 * Tests the round trip between the apply repository and the applied-theme store that the call
 * screen reads. Applying a theme writes it to the store and makes it appear in the list for its
 * extras value. A stored JSON entry that lacks a button must read back with the default button.
 * Both tests reach the repository and the store through the application's dependency graph, so
 * they share the real preferences.
 */
package app.apply

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplyRepositoryTest {

    @Test
    fun appliedThemeIsStoredAndReadBackByTheCallScreenStore() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as MyApplication).component()
        // A fresh Robolectric application has nothing stored, so the store starts out reporting
        // the default entity.
        assertEquals(AppliedEntity.DEFAULT, graph.appliedStore.get().appliedEntity)
        val theme = AppliedEntity(
            AppliedWallpaperEntity("city-1", "http://media/city-1.png", "http://media/city-1-thumb.png", "/files/city-1.png"),
            AppliedButtonEntity("neon", label = "Neon", iconUrl = "http://media/neon.png"),
            1
        )
        assertEquals(listOf(theme), graph.applyRepository.get().applyWallpaper(theme))
        assertEquals(theme, graph.appliedStore.get().appliedEntity)
        // appliedList selects by the extras value. The theme was built with 1, so the list for 2
        // stays empty.
        assertEquals(listOf(theme), graph.applyRepository.get().appliedList(1).first())
        assertEquals(emptyList<AppliedEntity>(), graph.applyRepository.get().appliedList(2).first())
    }

    @Test
    fun storedThemeMissingItsButtonReadsBackWithTheDefaultButton() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // Writes JSON straight into the preferences the store reads, leaving out the button key.
        // commit is synchronous, so the read below sees the value.
        app.getSharedPreferences("APPLY_SHARED_PREFERENCE", 0).edit()
            .putString("APPLIED_ENTITY", "{\"wallpaper\":{\"id\":\"w\",\"url\":\"u\",\"previewUrl\":\"p\",\"localUrl\":\"/l\"},\"extras\":2}")
            .commit()
        val read = app.component().appliedStore.get().appliedEntity
        assertEquals("/l", read.wallpaper.getImagePath())
        assertEquals(AppliedEntity.DEFAULT.button, read.button)
        assertEquals(2, read.extras)
    }
}
