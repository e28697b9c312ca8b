/*
 * Starts MainAct, opens the store through its store button, and checks the category tabs and each
 * category's wallpaper grid against the app's seeded catalogue. The catalogue has four categories,
 * four wallpapers under All and two under Nature. A second test stops the activity while the
 * categories are still loading and checks that the tabs appear once the activity is started again.
 * The store fragment is always found as the primary navigation fragment of the main nav host.
 */
package app.store

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.StoreFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.StoreViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import store.StoreUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seed.awaitUntil

@RunWith(RobolectricTestRunner::class)
class StoreTest {

    /**
     * Five rounds of idling with 50 ms sleeps in between, about 250 ms in total, so results posted
     * from background threads between rounds also get run.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun storeButtonOpensCategoriesWithAllFirstAndItsWallpaperGrid() {
        (RuntimeEnvironment.getApplication() as MyApplication).flagSource.refresh()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.store_btn)!!.performClick()
        idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        // The categories load off the main thread.
        awaitUntil { tabs.tabCount > 0 }
        // All is the first tab, followed by the categories in the order they were loaded.
        assertEquals(listOf("All", "Nature", "City", "Abstract"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // The pager has no size in a Robolectric activity, so the test measures and lays it out at
        // an exact 1080×1920 to make it attach its first page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        // findViewById returns the first listItem in the tree, which is the All page's grid.
        awaitUntil { (activity.findViewById<RecyclerView>(R.id.listItem)?.adapter?.itemCount ?: 0) > 0 }
        val grid = activity.findViewById<RecyclerView>(R.id.listItem)!!
        assertEquals(4, grid.adapter!!.itemCount)

        // Nature's page lists its own wallpapers, though All stored them first.
        pager.currentItem = 1
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f1" is the second
        // page, Nature.
        fun nature() = store(activity).childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.listItem)
        awaitUntil {
            // The pager is laid out again on every poll so that it attaches the page it was just
            // moved to.
            pager.layout(0, 0, 1080, 1920)
            (nature()?.adapter?.itemCount ?: 0) > 0
        }
        // Nature shows two items even though All's four were loaded first, so each page keeps its
        // own list.
        assertEquals(2, nature()!!.adapter!!.itemCount)
    }

    /**
     * The cast throws until the store is the primary fragment; the second test uses that failure
     * to tell whether navigation has finished.
     */
    private fun store(activity: MainAct) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as StoreFragment

    @Test
    fun categoriesThatArriveWhileTheAppIsInTheBackgroundShowWhenItComesBack() {
        (RuntimeEnvironment.getApplication() as MyApplication).flagSource.refresh()
        val controller = Robolectric.buildActivity(MainAct::class.java).setup()
        idle()
        val activity = controller.get()
        activity.findViewById<View>(R.id.store_btn)!!.performClick()
        // Only as far as the store's opening, so that its categories arrive once it is stopped.
        repeat(1000) { if (runCatching { store(activity) }.isFailure) shadowOf(Looper.getMainLooper()).runOneTask() }
        // The view model is taken from the store fragment's own scope, which gives the same
        // instance the fragment observes.
        val model = ViewModelProvider(store(activity))[StoreViewModel::class.java]
        controller.pause().stop()
        // Loading finishes while the activity is stopped, so the state is ready before anything
        // has been drawn.
        awaitUntil { !(model.uiState.value as StoreUiState).loading }

        controller.start().resume()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        // The four tabs appear only after start and resume.
        awaitUntil { tabs.tabCount == 4 }
    }
}
