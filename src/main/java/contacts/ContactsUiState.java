/*
 * Immutable snapshot of the contacts screen: whether permission is granted, whether it is loading,
 * and the rows to show. Instances are replaced rather than changed; copy$default builds a new one
 * from an existing state with chosen fields taken from its arguments.
 */
package contacts;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ContactsUiState {
    public final boolean isLoading;
    public final boolean permissionEnable;
    public final List<ContactListItem> contacts;

    public ContactsUiState() {
        this(0);
    }

    // Default-argument constructor: every property takes its default value.
    public ContactsUiState(int ignored) {
        // The argument is ignored.
        this(false, false, EmptyList.INSTANCE);
    }

    public ContactsUiState(boolean permissionEnable, boolean isLoading, List<? extends ContactListItem> list) {
        this.permissionEnable = permissionEnable;
        this.isLoading = isLoading;
        // The list is stored as given, not copied, so a caller must not change it afterwards.
        this.contacts = (List<ContactListItem>) list;
    }

    // Bits of mask mark the arguments that are taken from state instead.
    public static ContactsUiState copy$default(ContactsUiState state, boolean permissionEnable, boolean isLoading, ArrayList list, int mask) {
        List contacts = list;
        // Example: mask 6 sets bits 2 and 4, so permissionEnable comes from the argument while
        // isLoading and contacts come from state; mask 3 keeps only the list argument.
        if ((mask & 1) != 0) {
            permissionEnable = state.permissionEnable;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            contacts = state.contacts;
        }
        return new ContactsUiState(permissionEnable, isLoading, contacts);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactsUiState)) return false;
        ContactsUiState that = (ContactsUiState) o;
        if (this.permissionEnable != that.permissionEnable)
            return false;
        if (this.isLoading != that.isLoading)
            return false;
        if (!Objects.equals(this.contacts, that.contacts))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ContactsUiState(permissionEnable=" + permissionEnable + ", isLoading=" + isLoading + ", contacts=" + contacts + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the usual 31 multiplier.
        int result = this.permissionEnable ? 1 : 0;
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + this.contacts.hashCode();
        return result;
    }
}
