/*
 * Opens the main activity's contacts tab, shows the dial pad, types a seeded number key by key and
 * checks that the pad shows the matching contact's name. It then puts the call history list into
 * edit mode, deletes the middle row, and checks that both the adapter and the seeded call log lose
 * that call. Each step waits on the main looper, because lookups and deletes finish
 * asynchronously.
 */
package dialer

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryCallAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.DialPadView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seed.awaitUntil
import seed.installPhoneSeed

@RunWith(RobolectricTestRunner::class)
class DialerScreenTest {

    @Test
    fun padMatchesTheNumberAndHistoryRowIsDeleted() {
        (RuntimeEnvironment.getApplication() as MyApplication).flagSource.refresh()
        // The provider is kept so that its call-log rows can be checked after the delete.
        val seed = installPhoneSeed()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu.performIdentifierAction(R.id.contact_action, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.show_pad_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val pad = activity.findViewById<DialPadView>(R.id.dial_pad_view)!!
        // The pad is made of rows of key TextViews. Flattening the rows into one list lets each
        // digit's key be found by its label.
        val keys = (0 until pad.childCount).flatMap { row -> (pad.getChildAt(row) as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) as TextView } } }
        "2025550201".forEach { digit -> keys.first { it.text == digit.toString() }.performClick() }
        awaitUntil { activity.findViewById<TextView>(R.id.contact_tv)!!.text.toString() == "Bob Stone" }
        assertEquals("2025550201", activity.findViewById<TextView>(R.id.number_tv)!!.text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        val adapter = list.adapter as HistoryCallAdapter
        // Three seeded calls are expected. Each item pairs an edit flag with a call.
        awaitUntil { adapter.itemCount == 3 }
        activity.findViewById<TextView>(R.id.edit_btn)!!.performClick()
        // Waits until every pair's first value is true, meaning edit mode has reached every row.
        awaitUntil { adapter.items.all { it.first } }
        val holder = adapter.createViewHolder(list, 0)
        // Position 1 is the middle call, id 22: the ids left afterwards are 21 and 23.
        adapter.bindViewHolder(holder, 1)
        holder.itemView.findViewById<android.view.View>(R.id.delete_btn)!!.performClick()
        awaitUntil { adapter.itemCount == 2 }
        assertEquals(listOf("21", "23"), adapter.items.map { it.second.id })
        awaitUntil { seed.calls.size == 2 }
        // The call log stores _id as a Long, hence 21L. Matching the provider as well as the
        // adapter shows that the delete reached storage.
        assertEquals(listOf(21L, 23L), seed.calls.map { it["_id"] })
    }
}
