/*
 * Two kinds of row for the contacts list: a Header holding a section label and an Item wrapping
 * one contact. Both give getDisplayText, which the fast-scroll action shows as its label, and
 * getText. Equality and hash codes go by the wrapped value, so two rows built from equal data are
 * equal.
 */
package contacts;

import java.util.Locale;
import java.util.Objects;

import app.contacts.domain.Contact2;

import app.view.layout.StringUtils;

/**
 * getDisplayText gives the short section label for a row; getText gives the header's own text or
 * the contact's formatted number.
 */
public interface ContactListItem {
    String getDisplayText();

    String getText();

    public static final class Header implements ContactListItem {
        public final String text;

        public Header(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Header(text=" + text + ")";
        }

        @Override
        public String getDisplayText() {
            // Locale.ROOT keeps the result the same on any device language; a Turkish default
            // locale, for instance, would turn i into a dotted capital.
            return text.toUpperCase(Locale.ROOT);
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Header)) return false;
            Header that = (Header) o;
            if (!Objects.equals(this.text, that.text))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }
    }

    public static final class Item implements ContactListItem {
        public final Contact2 item;

        public Item(Contact2 item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "Item(item=" + item + ")";
        }

        @Override
        public String getDisplayText() {
            // Recomputes the section from the display name on each call, so it gives the same
            // label as the header that buildItems placed above this row.
            return ContactListBuilder.sectionOf(item.getDisplayName());
        }

        @Override
        public String getText() {
            // Shows the contact's number formatted by StringUtils, not the name.
            return StringUtils.formatPhoneNumber(item.number);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;
            Item that = (Item) o;
            if (!Objects.equals(this.item, that.item))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }
    }
}
