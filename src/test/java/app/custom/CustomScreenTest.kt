/*
 * Robolectric tests of the custom screen, where a wallpaper is combined with a button style and a
 * ringtone before preview or apply. openCustom launches the main activity and reaches the screen
 * either through the store grid or by navigating directly with a catalogue wallpaper. It then
 * waits until the view model lists the styles, which tapStyle, selectedId and state go on to drive
 * and read. The tests cover choosing and previewing a style, unlocking a locked style with a
 * rewarded ad or via the premium choice, applying with the media server running, and applying a
 * picture picked on the device.
 */
package app.custom

import app.ringtone.RingtonePickerTest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView
import android.graphics.drawable.BitmapDrawable
import com.welnotix.data.model.entity.buttons.ButtonEntity
import app.wallpaper.dto.toWallpaperEntity
import seed.graph
import seed.awaitUntil
import mediaserver.MediaFileServer
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import mj.CallService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomScreenTest {

    /**
     * Runs five rounds that each advance the main looper by 50 ms and then sleep 10 ms in real
     * time, giving work on other threads a chance to post its results.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Idles the main looper until the value is there; the store's pages load off the main thread. */
    private fun <T : Any> await(get: () -> T?): T {
        // Polls for at most 100 rounds of idle. If the value never appears, the final get()!!
        // throws and fails the test.
        repeat(100) {
            idle()
            get()?.let { return it }
        }
        return get()!!
    }

    private fun layout(view: View) {
        // Measures and lays out the view at exactly 1080 by 1920. RecyclerView and ViewPager2
        // create no children until laid out, so without this the view holders used below would be
        // null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /**
     * From the launcher to the custom screen: through the store and the first wallpaper of its
     * grid, or else straight to the screen's destination with a catalogue wallpaper.
     */
    private fun openCustom(viaStore: Boolean = true): Pair<MainAct, CustomFragment> {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        app.flagSource.refresh()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        if (viaStore) {
            activity.findViewById<View>(R.id.store_btn)!!.performClick()
            idle()
            // The pager makes its pages once laid out with its categories loaded.
            val grid = await {
                activity.findViewById<ViewPager2>(R.id.pager)?.let { layout(it) }
                // A grid counts as ready only once its adapter has at least one item. Until then
                // it returns null, which keeps await polling.
                activity.findViewById<RecyclerView>(R.id.listItem)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            }
            layout(grid)
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        } else {
            // The direct route takes the first wallpaper of the bundled JSON catalogue, converts
            // it to an entity and passes it under the wallpaperEntity argument key.
            val wallpaper = graph().localWallpaperJsonSource.get().getAllWallpapers()!!.first().toWallpaperEntity()
            host.navController.navigate(R.id.customFragment, bundleOf("wallpaperEntity" to wallpaper))
        }
        // Both routes end here, once the custom fragment has become the host's primary navigation
        // fragment.
        val custom = await { host.childFragmentManager.primaryNavigationFragment as? CustomFragment }
        layout(custom.requireView())
        // The screen counts as ready once its UI state lists at least one style, because the tests
        // index into that list.
        await { (custom.getViewModel().uiState.value as? CustomUiState)?.takeIf { it.buttons.isNotEmpty() } }
        return activity to custom
    }

    private fun state(fragment: CustomFragment) = fragment.getViewModel().uiState.value as CustomUiState

    /**
     * single fails the test unless exactly one style is marked as applied.
     */
    private fun selectedId(fragment: CustomFragment) = state(fragment).buttons.single { it.isApplied }.entity.id

    private fun tapStyle(fragment: CustomFragment, position: Int) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.button_list)!!
        layout(list)
        // The list is laid out first so that a view holder exists at the given position.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private var server: MediaFileServer? = null

    @After
    fun notPremium() {
        // Turns premium off after every test, and stops the server if a test started one through
        // this field.
        CallService.CallServiceInstance.getInstance().subscription.setActive(false)
        server?.stop()
    }

    @Test
    fun customScreenListsStylesSelectsOneShowsTheRingtoneAndGoesOnToPreview() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the ringtones provider under the media authority so that the ringtone URI
        // below can resolve to a title.
        Robolectric.setupContentProvider(RingtonePickerTest.RingtonesProvider::class.java, "media")
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, Uri.parse("content://media/internal/audio/media/1"))
        val chosen = "content://media/internal/audio/media/1"
        server = MediaFileServer.start()
        // The settings store is given the same URI, and the ringtone shown on the screen must
        // match it.
        runBlocking { (app as MyApplication).component().settingsStore.get().setRingtone(chosen) }

        val (activity, custom) = openCustom()
        // The three styles come in a fixed order: 0 is default, 1 is round and 2 is neon. The
        // tapStyle positions below rely on this order.
        assertEquals(listOf("default", "round", "neon"), state(custom).buttons.map { it.entity.id })
        assertEquals("default", selectedId(custom))

        tapStyle(custom, 1)
        assertEquals("round", selectedId(custom))
        // Once selected, the style is no longer marked new.
        assertFalse(state(custom).buttons[1].entity.isNew)

        val ringtone = state(custom).ringtone!!
        assertEquals(chosen, ringtone.uri)
        // The ringtone button's label shows the title resolved from the URI, which must be Bell.
        assertEquals(ringtone.title, custom.requireView().findViewById<TextView>(R.id.ringtone_btn)!!.text.toString())
        assertEquals("Bell", ringtone.title)

        custom.requireView().findViewById<View>(R.id.full_preview_btn)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        assertEquals(R.id.previewFragment, host.navController.currentDestination!!.id)
        // The preview destination receives the selected style under the buttonEntity argument.
        assertEquals("round", host.navController.currentBackStackEntry!!.arguments!!.let { (it.getSerializable("buttonEntity") as ButtonEntity).id })
        // The full preview puts the chosen style's picture on the buttons.
        val preview = await { host.childFragmentManager.primaryNavigationFragment as? PreviewFragment }
        awaitUntil { preview.requireView().findViewById<CallingIncomingView>(R.id.calling_preview)!!.acceptBtn.drawable is BitmapDrawable }
    }

    private fun unlockDialogButton(fragment: CustomFragment, which: Int) {
        // Position 2 is the locked neon style, so tapping it opens the unlock dialog whose button
        // is then clicked.
        tapStyle(fragment, 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun lockedStyleUnlocksAfterRewardedAd() {
        val (_, custom) = openCustom(viaStore = false)
        // The positive button is the rewarded-ad choice. After the ad the style is applied and its
        // ad count reaches 1.
        unlockDialogButton(custom, DialogInterface.BUTTON_POSITIVE)

        assertEquals("neon", selectedId(custom))
        assertEquals(1, state(custom).buttons[2].countAds)
    }

    @Test
    fun premiumChoiceOfUnlockEndsNotPurchasedAndLeavesStyleLocked() {
        val (_, custom) = openCustom(viaStore = false)
        // The neutral button is the premium choice. With no purchase completed, the selection and
        // the ad count stay unchanged.
        unlockDialogButton(custom, DialogInterface.BUTTON_NEUTRAL)

        assertFalse(CallService.hasActivePurchase())
        assertEquals("default", selectedId(custom))
        assertEquals(0, state(custom).buttons[2].countAds)
        assertTrue(state(custom).buttons[2].entity.isLocked)
    }

    @Test
    fun applyStoresTheWallpaperWithTheSelectedStyleThenShowsApplyComplete() {
        // This server is a local value stopped in finally rather than by notPremium, so the field
        // stays null in this test.
        val server = MediaFileServer.start()
        try {
            val (activity, custom) = openCustom(viaStore = false)
            tapStyle(custom, 1)
            val apply = custom.requireView().findViewById<TextView>(R.id.apply_btn)!!
            assertEquals("Apply", apply.text.toString())

            apply.performClick()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
            awaitUntil { host.navController.currentDestination!!.id == R.id.applyCompleteFragment }
            val applied = graph().appliedStore.get().appliedEntity
            // nature-1 is the first catalogue wallpaper, the one openCustom(viaStore = false)
            // navigates with.
            assertEquals("nature-1", applied.wallpaper.id)
            assertEquals("round", applied.button.id)
            // Apply-complete shows the applied style on its incoming-call preview.
            val complete = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            awaitUntil { complete.findViewById<CallingIncomingView>(R.id.incoming_preview)!!.acceptBtn.drawable is BitmapDrawable }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPicturePickedOnTheDeviceIsCopiedAndAppliedAsTheWallpaper() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        app.flagSource.refresh()
        // Ten thousand bytes whose values cycle through the byte range because toByte wraps, so
        // the byte-for-byte comparison after the copy is meaningful.
        val picture = java.io.File(app.cacheDir, "picked.png").apply { writeBytes(ByteArray(10000) { it.toByte() }) }
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.store_btn)!!.performClick()
        idle()
        activity.findViewById<View>(R.id.own_picture_btn)!!.performClick()
        // The own-picture button must start a GET_CONTENT picker for images. The test answers it
        // with RESULT_OK and a file URI pointing to the picture.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // The result leads to the custom screen, which is then waited on and laid out the same way
        // as in openCustom.
        val custom = await { host.childFragmentManager.primaryNavigationFragment as? CustomFragment }
        layout(custom.requireView())
        await { (custom.getViewModel().uiState.value as? CustomUiState)?.takeIf { it.buttons.isNotEmpty() } }
        custom.requireView().findViewById<View>(R.id.apply_btn)!!.performClick()
        awaitUntil { host.navController.currentDestination!!.id == R.id.applyCompleteFragment }

        // The picture is copied into the app's wallpapers folder and applied from there.
        val copy = java.io.File(graph().appliedStore.get().appliedEntity.wallpaper.localUrl)
        assertEquals("wallpapers", copy.parentFile!!.name)
        assertTrue(copy.readBytes().contentEquals(picture.readBytes()))
    }
}
