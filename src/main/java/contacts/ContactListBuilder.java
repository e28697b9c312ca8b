package contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.Contact;

public final class ContactListBuilder {
    // Inserts a header item whenever the display key changes from the previous contact.
    public static ArrayList buildItems(List contacts) {
        ArrayList<ContactListItem> items = new ArrayList<>();
        // Because lastHeader starts as null, the first contact gets a header unless its display
        // name is null.
        String lastHeader = null;

        for (Contact contact : (List<Contact>) contacts) {
            String displayName = contact.getDisplayName();
            // Only consecutive equal names share a header, so input not grouped by name produces
            // repeated headers.
            if (!Objects.equals(displayName, lastHeader)) {
                items.add(new ContactListItem.Header(displayName));
                lastHeader = displayName;
            }

            items.add(new ContactListItem.Item(contact));
        }

        return items;
    }
}
