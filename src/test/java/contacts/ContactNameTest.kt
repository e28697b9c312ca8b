/*
 * Checks how contacts from the device that have no display name get their names: a fake local data
 * source supplies two such contacts, one with given and family names and one with prefix, given
 * name and suffix. A ContactsRepositoryImpl is built over that source and the application graph's
 * other sources, and the names it loads are compared with the expected ones.
 */
package contacts

import app.contacts.data.ContactsRepositoryImpl
import app.contacts.local.ContactsLocalDataSource
import app.contacts.local.DeviceContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seed.graph

@RunWith(RobolectricTestRunner::class)
class ContactNameTest {

    @Test
    fun contactWithoutDisplayNameIsNamedFromItsNameParts() = runBlocking {
        val g = graph()
        val device = object : ContactsLocalDataSource {
            override fun getContacts() = listOf(
                DeviceContact(7, null, givenName = "John", familyName = "Smith"),
                DeviceContact(8, null, prefix = "Dr", givenName = "Ann", suffix = "Jr"),
            )
        }
        val repository = ContactsRepositoryImpl(Dispatchers.IO, device, g.phonesLocalDataSource.get(), g.contactDbDataSource.get(), g.phoneNumberDataSource.get(), g.database.get())
        // The source lists contact 7 before contact 8, but the expected list puts "Dr Ann, Jr"
        // first, so loadContacts has to return the contacts ordered by name. That name joins the
        // prefix and given name with a space and puts the suffix after a comma.
        assertEquals(listOf("Dr Ann, Jr", "John Smith"), repository.loadContacts().map { it.name })
    }
}
