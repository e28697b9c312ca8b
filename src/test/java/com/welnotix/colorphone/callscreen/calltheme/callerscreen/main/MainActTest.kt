/*
 * Exercises MainAct's routing. With nothing set up it sends the user to onboarding, while a
 * returning user lands on home with its bottom-navigation tabs. The main NavHostFragment shows
 * HomeFragment, whose own NavHostFragment holds the Templates, Saved, Contacts and dialer
 * destinations, so the helpers walk two fragment managers to reach the tab controller. Every
 * selection, click or back press is followed by idling the main looper, so navigation has
 * committed before the asserts run.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowRoleManager
import seed.awaitUntil

@RunWith(RobolectricTestRunner::class)
class MainActTest {

    @Test
    fun firstStartGoesToOnboarding() {
        // Only create() runs, so the redirect and the finish happen during onCreate.
        val activity = Robolectric.buildActivity(MainAct::class.java).create().get()
        assertEquals(OnBroadAct::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Robolectric gives each test a fresh application, so grants and preferences made here do not
     * reach other tests.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** A returning user: onboarding seen, permissions and the default-dialer role granted. */
    private fun returningUser() {
        // commit writes synchronously, so the flag is stored before MainAct is built.
        context.getSharedPreferences("START_SHARED_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOW_GUIDE_FIRST", true).commit()
        shadowOf(context).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS
        )
        // The dialer role is added as both available and held, so an availability check and a held
        // check both pass.
        Shadow.extract<ShadowRoleManager>(context.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER)
            addHeldRole(RoleManager.ROLE_DIALER)
        }
    }

    /**
     * The child manager's primaryNavigationFragment is the fragment at the host's current
     * destination, and the cast throws unless that fragment is HomeFragment.
     */
    private fun home(activity: MainAct) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    /**
     * This is the inner host's controller, which only knows the tab destinations and the dialer.
     */
    private fun tabs(home: HomeFragment) = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment).navController

    @Test
    fun bottomNavigationAndStoreButtonLeadWhereTheCodeSays() {
        returningUser()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        val home = home(activity)
        val tabs = tabs(home)
        val binding = home.binding

        // Right after start, the tabs sit on Templates with the store button shown and the
        // dial-pad button hidden, and the menu titles are checked in order.
        assertEquals(R.id.templatesFragment, tabs.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.storeBtn.visibility)
        assertEquals(View.GONE, binding.showPadBtn.visibility)
        assertEquals(listOf("Templates", "Saved", "Contacts"), (0 until binding.bottomNavigation.menu.size()).map { binding.bottomNavigation.menu.getItem(it).title.toString() })

        binding.bottomNavigation.selectedItemId = R.id.contact_action
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.contactsFragment, tabs.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.showPadBtn.visibility)
        assertEquals(View.GONE, binding.storeBtn.visibility)
        // The dial-pad button opens the dialer, which keeps Contacts checked.
        binding.showPadBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.dialerFragment, tabs.currentDestination!!.id)
        assertEquals(R.id.contact_action, binding.bottomNavigation.selectedItemId)
        // Back from a tab returns to Templates.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.templatesFragment, tabs.currentDestination!!.id)
        // Back from Saved also lands on Templates rather than closing the activity.
        binding.bottomNavigation.selectedItemId = R.id.saved_action
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.templatesFragment, tabs.currentDestination!!.id)
        assertTrue(!activity.isFinishing)

        binding.bottomNavigation.selectedItemId = R.id.template_action
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.templatesFragment, tabs.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.storeBtn.visibility)
        // The store is a destination of the main host, not the tab host, so it is checked on
        // mainHost's controller, and one back press leaves it.
        binding.storeBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.storeFragment, mainHost.navController.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Back on Templates closes the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDialIntentOpensTheDialerWithItsNumber() {
        returningUser()
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:2025550201"))
        // Both a DIAL with a number and a bare DIAL must resolve to MainAct through its manifest
        // intent filters.
        for (intent in listOf(dial, Intent(Intent.ACTION_DIAL))) {
            assertEquals(MainAct::class.java.name, context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        }
        val activity = Robolectric.buildActivity(MainAct::class.java, dial).setup().get()
        // Waits until the number field shows the tel: URI's number without its scheme, then checks
        // that the tabs are on the dialer.
        awaitUntil { activity.findViewById<TextView>(R.id.number_tv)?.text.toString() == "2025550201" }
        assertEquals(R.id.dialerFragment, tabs(home(activity)).currentDestination!!.id)
    }
}
