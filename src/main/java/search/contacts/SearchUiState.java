/*
 * Immutable snapshot of the contact search screen: whether permission is granted, whether loading
 * is shown, and the contact list. Renderers read its flags, FastScrollSectionProvider indexes its
 * list, and copy$default builds a changed copy that keeps the other fields.
 */
package search.contacts;

import java.util.ArrayList;
import java.util.List;

import contacts.ContactListItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {
   public final boolean permissionEnable;
   public final boolean isLoading;
   /**
    * Never null, because the constructor rejects a null list.
    */
   public final List<ContactListItem> contacts;

   public SearchUiState() {
      // Delegates to the int constructor, which sets both flags to false and the list to empty.
      this(0);
   }

   /**
    * The argument is not used.
    */
   public SearchUiState(int ignored) {
      this(false, false, (List)CollectionsKt.emptyList());
   }

   public SearchUiState(boolean permissionEnable, boolean isLoading, List<? extends ContactListItem> contacts) {
      Intrinsics.checkNotNullParameter(contacts, "contacts");
      this.permissionEnable = permissionEnable;
      this.isLoading = isLoading;
      this.contacts = (List)contacts;
   }

   // Each set bit of mask takes that field's value from state instead of the argument.
   public static SearchUiState copy$default(SearchUiState state, boolean permissionEnable, boolean isLoading, ArrayList contacts, int mask) {
      List list = contacts;
      // Example: mask 6 skips this branch but takes isLoading and contacts from state, so only
      // permissionEnable is replaced.
      if ((mask & 1) != 0) {
         permissionEnable = state.permissionEnable;
      }

      if ((mask & 2) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 4) != 0) {
         list = state.contacts;
      }

      // Throws when bit 4 is clear and contacts is null.
      Intrinsics.checkNotNullParameter(list, "contacts");
      return new SearchUiState(permissionEnable, isLoading, list);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchUiState)) {
         return false;
      } else {
         SearchUiState state = (SearchUiState)other;
         if (this.permissionEnable != state.permissionEnable) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else {
            // Compares the lists with equals, which for lists means element by element.
            return Intrinsics.areEqual(this.contacts, state.contacts);
         }
      }
   }

   @Override
   public int hashCode() {
      int permission = this.permissionEnable ? 1 : 0;
      int loading = this.isLoading ? 1 : 0;
      // Example: permission true, loading false and an empty list give (1*31+0)*31+1 = 962, since
      // an empty list hashes to 1.
      return (permission * 31 + loading) * 31 + this.contacts.hashCode();
   }

   @Override
   public String toString() {
      return "SearchUiState(permissionEnable=" + this.permissionEnable + ", isLoading=" + this.isLoading + ", contacts=" + this.contacts + ")";
   }
}
