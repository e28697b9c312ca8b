/*
 * Robolectric tests of the template preview reached from the main screen's templates tab. They run
 * as a returning user who holds every needed permission and the dialer role. openTemplatePreview
 * opens the main activity, waits for the nested template grid to show three items, taps one and
 * waits for the preview fragment. The tests cover applying a template, the error codes shown when
 * the dialer role is lost or a download fails, video playback without controls, and the refresh
 * offered when pictures fail to load. The media server runs in every test unless the test stops
 * it.
 */
package app.preview

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.templates.flow.TemplateListFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView
import com.welnotix.data.model.entity.apply.AppliedEntity
import mediaserver.MediaFileServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRoleManager
import org.robolectric.shadows.ShadowToast
import seed.awaitUntil
import seed.graph

@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    private lateinit var server: MediaFileServer
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Written as a getter so that each use extracts the shadow of the role service for the current
     * context.
     */
    private val roles get() = Shadow.extract<ShadowRoleManager>(context.getSystemService(RoleManager::class.java))

    @Before
    fun returningUserWithEveryPermission() {
        server = MediaFileServer.start()
        // Stored before any activity is built so that startup reads it. commit writes it
        // synchronously.
        context.getSharedPreferences("START_SHARED_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOW_GUIDE_FIRST", true).commit()
        shadowOf(context).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS
        )
        // The dialer role has to be available before it can be held. The role-loss test removes it
        // again later.
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        roles.addHeldRole(RoleManager.ROLE_DIALER)
    }

    @After
    fun stopServer() = server.stop()

    /** From the main screen's templates tab, taps the catalogue's "calm-1" template (or the one at position); returns the preview shown. */
    private lateinit var mainHost: NavHostFragment

    /**
     * Defaults to position 2. beforeTap runs after the grid is ready and before the tap, which
     * lets a test stop the server at exactly that point. mainHost is kept for the tests' later
     * navigation checks.
     */
    private fun openTemplatePreview(position: Int = 2, beforeTap: () -> Unit = {}): PreviewFragment {
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // The grid sits several fragment levels down: the home fragment's inner nav host, that
        // host's first fragment, then its TemplateListFragment child holding the listItem
        // RecyclerView.
        fun grid() = ((mainHost.childFragmentManager.primaryNavigationFragment as HomeFragment).childFragmentManager
            .findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment).childFragmentManager.fragments.first()
            .childFragmentManager.fragments.filterIsInstance<TemplateListFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.listItem)!!
        // runCatching turns lookups that throw before the fragments exist into false, so polling
        // continues until exactly three items are shown.
        awaitUntil { runCatching { grid().childCount == 3 }.getOrDefault(false) }
        beforeTap()
        // The tap goes to the item's image view, not the row.
        grid().getChildAt(position).findViewById<View>(R.id.image)!!.performClick()
        awaitUntil { mainHost.childFragmentManager.primaryNavigationFragment is PreviewFragment }
        return mainHost.childFragmentManager.primaryNavigationFragment as PreviewFragment
    }

    @Test
    fun aTappedTemplateIsPreviewedAndItsApplyStoresItAsTheAppliedTheme() {
        val preview = openTemplatePreview()
        val apply = preview.requireView().findViewById<TextView>(R.id.apply_btn)!!
        awaitUntil { apply.isEnabled }
        assertEquals("Apply", apply.text.toString())
        // The background and the buttons show the template's pictures from the media server.
        assertTrue(preview.requireView().findViewById<CallingBackgroundView>(R.id.background_view)!!.imageView.drawable is BitmapDrawable)
        assertTrue(preview.requireView().findViewById<CallingIncomingView>(R.id.calling_preview)!!.acceptBtn.drawable is BitmapDrawable)

        apply.performClick()
        val progress = preview.requireView().findViewById<View>(R.id.loading)!!
        awaitUntil { progress.visibility == View.VISIBLE }
        assertEquals("Applying…", progress.findViewById<TextView>(R.id.content_tv)!!.text.toString())
        // The applied wallpaper URL must end with calm-1's background path on the media server,
        // which shows that the tapped template is the one stored.
        awaitUntil { graph().appliedStore.get().appliedEntity.wallpaper.url.endsWith("templates/calm-1/background.png") }
        assertEquals(2, graph().appliedStore.get().appliedEntity.extras)
        awaitUntil { mainHost.navController.currentDestination!!.id == R.id.applyCompleteFragment }
    }

    @Test
    fun withoutTheDialerRoleApplyShowsErrorCode103AndAppliesNothing() {
        val preview = openTemplatePreview()
        val apply = preview.requireView().findViewById<TextView>(R.id.apply_btn)!!
        awaitUntil { apply.isEnabled }
        // The role is dropped only after Apply is enabled, so the role check happens at click
        // time.
        roles.removeHeldRole(RoleManager.ROLE_DIALER)

        apply.performClick()
        // Asserted right after the click with no wait, so the role check must give its toast
        // within the click handling.
        assertEquals(context.getString(R.string.error_code, -103), ShadowToast.getTextOfLatestToast())
        awaitUntil { true }
        assertEquals(AppliedEntity.DEFAULT, graph().appliedStore.get().appliedEntity)
    }

    @Test
    fun aVideoTemplatePlaysWithoutThePlayersControls() {
        // Position 0 is a video template.
        val background = openTemplatePreview(0).requireView().findViewById<CallingBackgroundView>(R.id.background_view)!!
        awaitUntil { background.videoView != null }
        assertFalse(background.videoView!!.findViewById<PlayerView>(R.id.output_player_view)!!.useController)
    }

    @Test
    fun aPictureThatFailsToLoadOffersRefresh() {
        // The port is read before the server stops so that the server can restart on the same
        // address the preview's URLs already point to.
        val port = java.net.URI(System.getProperty("media.server.url")).port
        // Stopping the server in beforeTap means the preview's picture requests fail from the
        // start.
        val preview = openTemplatePreview { server.stop() }.requireView()
        awaitUntil { preview.findViewById<View>(R.id.refresh_btn)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, preview.findViewById<View>(R.id.loading)!!.visibility)
        // With the server back, refresh brings back the background and the buttons' pictures.
        server = MediaFileServer.start(port)
        preview.findViewById<View>(R.id.refresh_btn)!!.performClick()
        // Both the accept and the decline pictures must come back, not just the first.
        awaitUntil { preview.findViewById<CallingIncomingView>(R.id.calling_preview)!!.let { it.acceptBtn.drawable is BitmapDrawable && it.declineBtn.drawable is BitmapDrawable } }
        assertTrue(preview.findViewById<CallingBackgroundView>(R.id.background_view)!!.imageView.drawable is BitmapDrawable)
    }

    @Test
    fun aDownloadThatFailsEndsTheApplyWithError102() {
        val preview = openTemplatePreview()
        val apply = preview.requireView().findViewById<TextView>(R.id.apply_btn)!!
        awaitUntil { apply.isEnabled }
        // The server stops before Apply.
        server.stop()
        apply.performClick()
        // The failed download surfaces as the -102 toast, and Apply is enabled again afterwards.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Error -102" }
        awaitUntil { apply.isEnabled }
        // The failed apply leaves the store holding its default entity.
        assertEquals(AppliedEntity.DEFAULT, graph().appliedStore.get().appliedEntity)
    }
}
