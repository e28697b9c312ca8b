package contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.view.layout.StringUtils;

import app.contacts.domain.Contact2;

public final class ContactListBuilder {
    // Inserts a header item whenever the display key changes from the previous contact.
    public static ArrayList<ContactListItem> buildItems(List contacts) {
        ArrayList<ContactListItem> items = new ArrayList<>();
        // Because lastHeader starts as null, the first contact gets a header unless its display
        // name is null.
        String lastHeader = null;

        for (Contact2 contact : (List<Contact2>) contacts) {
            String displayName = sectionOf(contact.getDisplayName());
            // Only consecutive equal initials share a header; the contacts come sorted by name.
            if (!Objects.equals(displayName, lastHeader)) {
                items.add(new ContactListItem.Header(displayName));
                lastHeader = displayName;
            }

            items.add(new ContactListItem.Item(contact));
        }

        return items;
    }

    // The section a name is listed under: its first letter, upper-cased and without accents.
    public static String sectionOf(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        return StringUtils.normalize(name.substring(0, name.offsetByCodePoints(0, 1))).toUpperCase(Locale.ROOT);
    }
}
