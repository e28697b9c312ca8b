/*
 * Immutable value that says whether contact permission is enabled. PermissionEventForwarder sends
 * one to the view model, and PermissionStateCoroutine copies its flag into SearchUiState.
 */
package search.contacts;

public final class ContactPermission {
   public final boolean isEnable;

   public ContactPermission(boolean isEnable) {
      this.isEnable = isEnable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactPermission)) {
         return false;
      } else {
         ContactPermission permission = (ContactPermission)other;
         return this.isEnable == permission.isEnable;
      }
   }

   @Override
   public int hashCode() {
      // Returns 1 for true and 0 for false, so equal instances always hash alike.
      return this.isEnable ? 1 : 0;
   }

   @Override
   public String toString() {
      return "ContactPermission(isEnable=" + this.isEnable + ")";
   }
}
