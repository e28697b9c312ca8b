/*
 * Reads the template catalogue and the wallpaper catalogue through the application graph and
 * checks what comes back. getCategories fetches the categories, after which the cached category
 * read and the per-category template flows return the stored rows. loadWallpapers fills a category
 * before wallpapersFlow is read for it. The media URLs end in the paths of the local media server.
 */
package data.remote

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    @Test
    fun catalogueLoadsIntoDatabaseAndReadsBackByCategory() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as MyApplication).component()
        val templates = graph.templateRepository.get()
        // Called first, so that the cache read and the template flows below see the fetched
        // catalogue.
        val categories = templates.getCategories().data!!
        assertEquals(listOf("1", "2"), categories.map { it.id })
        assertEquals(listOf("Neon", "Calm"), templates.getCategoriesCache().data!!.map { it.label })
        val neon = templates.getTemplates("1").first()
        assertEquals(listOf("neon-1", "neon-2"), neon.map { it.id })
        assertTrue(neon[0].download.endsWith("/templates/neon-1/background.mp4"))
        // "ALL" returns templates from every category: three in all, two of which belong to
        // category 1.
        assertEquals(3, templates.getTemplates("ALL").first().size)

        val wallpapers = graph.categoriesSource.get()
        assertEquals(listOf("Nature", "City", "Abstract"), wallpapers.categories().data!!.map { it.label })
        assertEquals("Nature", wallpapers.categoriesFlow().first()[0].label)
        assertTrue(wallpapers.categoriesFlow().first()[0].image.endsWith("/wallpapers/nature.png"))
        // Loads category 1's wallpapers before its flow is read below.
        wallpapers.loadWallpapers(1, 0)
        val nature = wallpapers.wallpapersFlow(1).first()
        assertEquals(listOf("nature-1", "nature-2"), nature.map { it.id })
        // The second Nature wallpaper is expected to be locked; the first one is not checked.
        assertTrue(nature[1].isLocked)
    }
}
