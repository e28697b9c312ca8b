/*
 * Opens the search activity in pick mode (IS_SELECTED_TYPE true) with READ_CONTACTS granted, types
 * "anna" and taps the matching contact. It then checks that the activity finishes with RESULT_OK
 * and an extra keyed by Contact2's class name, whose string contains the contact's name.
 */
package search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.contacts.domain.Contact2
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct
import contacts.ui.ContactListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seed.awaitUntil
import seed.installPhoneSeed

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun pickedContactIsReturnedToTheCaller() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        installPhoneSeed()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchContactAct::class.java).putExtra("IS_SELECTED_TYPE", true)
        val activity = Robolectric.buildActivity(SearchContactAct::class.java, intent).setup().get()
        (activity.findViewById<android.view.View>(R.id.search_edt) as android.widget.EditText).setText("anna")
        val list = activity.findViewById<android.view.View>(R.id.list_item) as RecyclerView
        val adapter = list.adapter as ContactListAdapter
        // Two rows are expected, with the contact at position 1. The lowercase query is expected
        // to match "Anna Bell".
        awaitUntil { adapter.itemCount == 2 }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        // Picking finishes the activity asynchronously, so the test waits for isFinishing before
        // reading the result.
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The extra is read as a string, so the picked contact is passed as text; only its name is
        // checked.
        assertTrue(shadowOf(activity).resultIntent.getStringExtra(Contact2::class.java.name)!!.contains("Anna Bell"))
    }
}
