/*
 * Single-argument Kotlin function that casts its argument to ContactListItem and returns
 * getText(); INSTANCE is one shared, reusable copy.
 */
package contacts.ui;

import contacts.ContactListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Maps a contact list item to its text.
public final class ContactExtractor extends Lambda implements Function1 {
    public static final ContactExtractor INSTANCE = new ContactExtractor();

    public ContactExtractor() {
        // Arity one, matching invoke's single argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ContactListItem contactListItem = (ContactListItem) obj;
        return contactListItem.getText();
    }
}
