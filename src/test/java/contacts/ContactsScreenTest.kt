/*
 * Puts ContactsFragment on its own into ScreenHost, with the seed provider installed but
 * READ_CONTACTS never granted. It checks that the permission prompt group becomes visible and the
 * contact list is gone.
 */
package contacts

import android.view.View
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    fun withoutContactsPermissionThePromptShowsInsteadOfTheList() {
        val host = openContactsTab()
        // The prompt's visibility can change after commitNow returns, so the looper is run until
        // the prompt shows.
        awaitUntil { host.findViewById<View>(R.id.request_permission_gr)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, host.findViewById<View>(R.id.list_item)!!.visibility)
    }
}
