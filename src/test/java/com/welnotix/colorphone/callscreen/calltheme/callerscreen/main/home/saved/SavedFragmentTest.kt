/*
 * Drives the Saved tab of the home screen. One test stores an applied theme, finds it listed in
 * the Saved pager, opens its preview with a tap and applies it again. The other test checks the
 * three header buttons. Destinations such as preview, apply-complete and settings live in the main
 * navigation graph, so they are checked on mainNavigation's controller, while graph() gives the
 * repositories and stores the test writes and reads.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved

import ak.PremiumOffering
import android.Manifest
import android.app.role.RoleManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowRoleManager
import seed.awaitUntil
import seed.graph

@RunWith(RobolectricTestRunner::class)
class SavedFragmentTest {

    /** The main screen after a first run with the Saved item of the bottom navigation picked. */
    private fun openSavedTab(): MainAct {
        (RuntimeEnvironment.getApplication() as MyApplication).flagSource.refresh()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.saved_action
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun mainNavigation(activity: MainAct) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    @Test
    fun savedTabListsTheAppliedThemeWhichATapPreviewsAndAppliesAgain() {
        // Stored before MainAct starts, so the Saved list has one row. It is compared with equals
        // against the applied store at the end, so every field must come back unchanged.
        val theme = AppliedEntity(AppliedWallpaperEntity("city-1", "", "", ""), AppliedButtonEntity("neon"), 1)
        runBlocking { graph().applyRepository.get().applyWallpaper(theme) }
        val activity = openSavedTab()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        // Two tabs titled Wallpapers and Templates, in that order.
        assertEquals(listOf("Wallpapers", "Templates"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        // Measures and lays out the pager at an exact 1080 by 1920, so it has a size and builds
        // the page whose list is read next.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val list = activity.findViewById<RecyclerView>(R.id.listItem)!!
        // Waits until the list holds the single saved theme as its only row.
        awaitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // A tap on the row opens the preview in the main graph.
        assertEquals(R.id.previewFragment, mainNavigation(activity).currentDestination!!.id)

        // Applied again from its preview (role and permissions held), it is the applied theme.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS
        )
        Shadow.extract<ShadowRoleManager>(activity.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER)
            addHeldRole(RoleManager.ROLE_DIALER)
        }
        // The click waits until the preview's apply button is enabled, and the test then waits for
        // navigation to reach the apply-complete destination.
        val apply = activity.findViewById<View>(R.id.apply_btn)!!
        awaitUntil { apply.isEnabled }
        apply.performClick()
        awaitUntil { mainNavigation(activity).currentDestination!!.id == R.id.applyCompleteFragment }
        // Applying the same theme again leaves an equal entity in the applied store.
        assertEquals(theme, graph().appliedStore.get().appliedEntity)
    }

    @Test
    fun headerButtonsShowHelpThePremiumOfferAndSettings() {
        val activity = openSavedTab()

        activity.findViewById<View>(R.id.help_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The help dialog is the latest one shown, and it is dismissed so the next checks start
        // without it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // launches counts across tests, so the check is on the increase: one click adds exactly
        // one.
        val offers = PremiumOffering.launches
        activity.findViewById<View>(R.id.pro_btn)!!.performClick()
        assertEquals(offers + 1, PremiumOffering.launches)

        activity.findViewById<View>(R.id.setting_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Settings is also a destination of the main graph.
        assertEquals(R.id.settingFragment, mainNavigation(activity).currentDestination!!.id)
    }
}
