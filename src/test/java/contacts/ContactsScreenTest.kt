package contacts

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.PreviewHandler
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment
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
import templates.ScreenHost

@RunWith(RobolectricTestRunner::class)
class ContactsScreenTest {

    private fun openContactsTab(): ScreenHost {
        installPhoneSeed()
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ContactsFragment()).commitNow()
        return host
    }

    @Test
    fun contactsAreListedUnderInitialsAndATapOpensTheContact() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val host = openContactsTab()
        val list = host.findViewById<RecyclerView>(R.id.list_item)!!
        val adapter = list.adapter as ContactListAdapter
        awaitUntil { adapter.itemCount == 7 }
        assertEquals(listOf("A", "Andrew Cole", "Anna Bell", "B", "Bob Stone", "C", "Carla Diaz"),
            adapter.items.map { if (it is ContactListItem.Header) it.text else (it as ContactListItem.Item).item.name })
        assertEquals(View.VISIBLE, list.visibility)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        holder.itemView.performClick()
        assertEquals(listOf(PreviewHandler.PreviewAction.QuaternaryAction.INSTANCE), host.navigated)
    }

    @Test
    fun withoutContactsPermissionThePromptShowsInsteadOfTheList() {
        val host = openContactsTab()
        awaitUntil { host.findViewById<View>(R.id.request_permission_gr)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, host.findViewById<View>(R.id.list_item)!!.visibility)
    }
}
