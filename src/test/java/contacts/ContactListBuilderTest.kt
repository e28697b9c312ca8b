/*
 * Checks that ContactListBuilder.buildItems makes one header per initial letter rather than one
 * per name.
 */
package contacts

import app.contacts.domain.Contact2
import org.junit.Assert.assertEquals
import org.junit.Test

class ContactListBuilderTest {

    private fun contact(name: String) = Contact2(name, name, "555", null)

    @Test
    fun oneHeaderPerInitialNotPerName() {
        // Four contacts under two headers give six items. The accented name joins Anna under A,
        // and lowercase ben joins Bob under B.
        val items = ContactListBuilder.buildItems(listOf(contact("Anna"), contact("Ãlvaro"), contact("ben"), contact("Bob")))
        val headers = items.filterIsInstance<ContactListItem.Header>().map { it.text }
        assertEquals(listOf("A", "B"), headers)
        assertEquals(6, items.size)
    }
}
