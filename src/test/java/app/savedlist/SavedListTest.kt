/*
 * Checks that a theme written through the apply repository shows up in the saved list, and that
 * tapping its row requests a preview. SavedListFragment is hosted in a bare ScreenHost activity,
 * whose navigated list records the preview actions the fragment asks for.
 */
package app.savedlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.PreviewHandler
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seed.awaitUntil
import seed.graph
import templates.ScreenHost

@RunWith(RobolectricTestRunner::class)
class SavedListTest {

    @Test
    fun appliedThemeIsListedAndATapPreviewsItToApplyAgain() {
        val theme = AppliedEntity(
            AppliedWallpaperEntity("city-1", "http://media/city-1.png", "http://media/city-1-thumb.png", "/files/city-1.png"),
            AppliedButtonEntity("neon", label = "Neon", iconUrl = "http://media/neon.png"),
            1
        )
        // The write finishes before the fragment exists, so the fragment's first load already sees
        // the theme.
        runBlocking { graph().applyRepository.get().applyWallpaper(theme) }
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SavedListFragment.Companion.newInstance(1)).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.listItem)!!
        // Rows bind after an asynchronous load; once one row is there, the empty view must be
        // hidden.
        awaitUntil { list.childCount == 1 }
        assertEquals(View.GONE, host.findViewById<View>(R.id.empty_view)!!.visibility)

        list.getChildAt(0).performClick()
        // One tap yields exactly one action, and it carries the same entity that was applied.
        assertEquals(listOf(PreviewHandler.PreviewAction.HomeShowPreviewWithSaved(theme)), host.navigated)
    }
}
