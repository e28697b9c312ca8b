/*
 * Checks the apply-complete screen. An applied theme whose button entity points at a real PNG in
 * the cache is saved before MainAct starts. The test then navigates straight to
 * applyCompleteFragment on the main host and checks the view model's state and the preview's
 * images. Pressing Done must lead to the home destination and one more premium offer launch.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete

import ak.PremiumOffering
import android.graphics.Bitmap
import androidx.navigation.fragment.NavHostFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApplyCompleteTest {

    /** The main screen after a first run; returns its main navigation host. */
    private fun startMain(): NavHostFragment {
        (RuntimeEnvironment.getApplication() as MyApplication).flagSource.refresh()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
    }

    @Test
    fun showsTheAppliedThemeThenDoneLeadsHomeToThePremiumOffer() {
        val context = RuntimeEnvironment.getApplication()
        val accept = File(context.cacheDir, "accept.png")
        // Writes an 8 by 8 ARGB bitmap as a PNG, so accept.path names a file that can be decoded.
        accept.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Only action is set on the button entity, and the assertions below expect an accept image
        // but no decline image.
        val applied = AppliedEntity(AppliedEntity.DEFAULT.wallpaper, AppliedButtonEntity("t1", action = accept.path), 2)
        (context as MyApplication).component().appliedStore.get().saveAppliedEntity(applied)
        val mainHost = startMain()

        // Navigates by destination id rather than through the UI, and idling commits the fragment
        // so it becomes primaryNavigationFragment.
        mainHost.navController.navigate(R.id.applyCompleteFragment)
        ShadowLooper.idleMainLooper()
        val complete = mainHost.childFragmentManager.primaryNavigationFragment as ApplyCompleteFragment

        assertEquals(applied, (complete.viewModel.uiState.value as app.apply.complete.ApplyCompleteUiState).appliedEntity)
        assertNotNull(complete.binding.incomingPreview.acceptBtn.drawable)
        assertNull(complete.binding.incomingPreview.declineBtn.drawable)

        // Done goes back to the home screen, which then shows the premium offer (not premium).
        val offers = PremiumOffering.launches
        complete.binding.homeBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.homeFragment, mainHost.navController.currentDestination!!.id)
        // launches counts across tests, so the check is that Done adds exactly one launch.
        assertEquals(offers + 1, PremiumOffering.launches)
    }
}
