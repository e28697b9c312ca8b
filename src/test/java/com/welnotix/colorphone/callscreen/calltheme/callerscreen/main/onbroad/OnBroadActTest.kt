/*
 * Walks the two-page onboarding pager. The first page offers only Next, and Next turns to the
 * second page, where Start replaces it. Start enables flagSource, starts MainAct and finishes the
 * activity. settle runs after each step so delayed work has run before the views are read.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad

import android.os.Looper
import android.view.View
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBroadActTest {

    /**
     * idleFor moves the paused main looper's clock forward 2 s and runs everything due by then,
     * not only what is already due now.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun nextTurnsThePageAndStartEndsTheGuide() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The flag starts off in a fresh application, and the later assertion shows that Start is
        // what turns it on.
        assertFalse(app.flagSource.isEnabled())
        val act = Robolectric.buildActivity(OnBroadAct::class.java).setup().get()
        settle()
        val binding = OnBroadAct.getBinding(act)
        // First page: its title, two dots, "next" only.
        assertEquals(act.getString(R.string.onboarding_title_1), binding.tvTitle.text.toString())
        // There is one dot per page, so the pager has two pages.
        assertEquals(2, binding.dotsIndicator.childCount)
        assertEquals(View.VISIBLE, binding.nextBtn.visibility)
        assertEquals(View.GONE, binding.startBtn.visibility)

        binding.nextBtn.performClick()
        settle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(act.getString(R.string.onboarding_title_2), binding.tvTitle.text.toString())
        assertEquals(View.GONE, binding.nextBtn.visibility)
        assertEquals(View.VISIBLE, binding.startBtn.visibility)
        // The description stays above the Start button that takes the hidden Next button's place.
        assertTrue(binding.tvDescription.bottom <= binding.startBtn.top)

        // Start marks the guide as seen, so later runs skip it, and goes on to the main screen.
        binding.startBtn.performClick()
        // The flag is checked right after the click, with no idling, so Start sets it
        // synchronously.
        assertTrue(app.flagSource.isEnabled())
        assertEquals(MainAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
    }
}
