/*
 * Takes the real main activity to its contacts tab, with the seed provider installed and
 * READ_CONTACTS granted. It then checks three things: the list groups contacts under
 * initial-letter header rows, the fast scroller shows one letter per header, and tapping a contact
 * row moves the main nav host to the contact detail screen. Permissions are granted before
 * openContactsTab builds the activity. The main looper is idled after each UI step, so that work
 * posted by that step has run before the next check.
 */
package contacts

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import com.welnotix.themes.fastscroll.FastScrollerView
import contacts.ui.ContactListAdapter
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
class ContactsFromStartTest {

    private fun openContactsTab(): MainAct {
        (RuntimeEnvironment.getApplication() as MyApplication).flagSource.refresh()
        // Registered before the activity is built, so that every contacts and call-log query the
        // activity makes reaches the seed.
        installPhoneSeed()
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // Selects the contacts tab the way a tap on the bottom navigation would; the 0 passes no
        // flags.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu.performIdentifierAction(R.id.contact_action, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun contactsAreListedUnderInitialsAndATapOpensTheContact() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = openContactsTab()
        val list = activity.findViewById<RecyclerView>(R.id.list_item)!!
        val adapter = list.adapter as ContactListAdapter
        // Seven rows are expected, three letter headers and four contacts. Loading is
        // asynchronous, so the test polls for the count before reading the items.
        awaitUntil { adapter.itemCount == 7 }
        assertEquals(listOf("A", "Andrew Cole", "Anna Bell", "B", "Bob Stone", "C", "Carla Diaz"),
            adapter.items.map { if (it is ContactListItem.Header) it.text else (it as ContactListItem.Item).item.name })
        assertEquals(View.VISIBLE, list.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        val scroller = activity.findViewById<FastScrollerView>(R.id.fastScrollerView)!!
        // The scroller's letters are read only after the extra idle above, and they should match
        // the header rows A, B and C.
        assertEquals(listOf("A", "B", "C"), (0 until scroller.childCount).map { (scroller.getChildAt(it) as TextView).text.toString() })
        // Position 2 is "Anna Bell", a contact row rather than a header. Creating and binding the
        // holder by hand gives a view with its click handling set, without depending on what the
        // RecyclerView has laid out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // The detail destination must be current in the activity's own nav host, which shows that
        // the click navigated instead of being ignored.
        assertEquals(R.id.contactDetailFragment, main.navController.currentDestination?.id)
    }
}
