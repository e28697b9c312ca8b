/*
 * Value object for a phone account: numeric id, telecom handle, display label and optional phone
 * number. Equality and hashing cover all four fields, so two accounts match only when every field
 * matches.
 */
package sim;

import android.telecom.PhoneAccountHandle;





import kotlin.jvm.internal.Intrinsics;

public final class SimAccount {
   public final PhoneAccountHandle handle;
   public final String label;
   public final String phoneNumber;
   public final int id;

   public SimAccount(int id, PhoneAccountHandle handle, String label, String phoneNumber) {
      // Only label is checked for null. equals compares every field null-safely, but hashCode
      // dereferences handle, which telecom always gives, so it must be non-null there.
      Intrinsics.checkNotNullParameter(label, "label");
      this.id = id;
      this.handle = handle;
      this.label = label;
      this.phoneNumber = phoneNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SimAccount)) {
         return false;
      } else {
         SimAccount account = (SimAccount) other;
         // The id is compared first, then handle, label and number, each null-safe through
         // areEqual.
         if (this.id != account.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.handle, account.handle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, account.label)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.phoneNumber, account.phoneNumber);
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int handleHash = this.handle.hashCode();
      // The result is the usual 31-multiplier combination, with a null number counting as 0. For
      // example, id 2, handle hash 3, label hash 5 and no number give ((2*31+3)*31+5)*31 = 62620.
      // Overflow wraps silently.
      return (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode()) + ((idHash * 31 + handleHash) * 31 + this.label.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SIMAccount(id=");
      builder.append(this.id);
      builder.append(", handle=");
      builder.append(this.handle);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", phoneNumber=");
      return builder.append(this.phoneNumber).append(")").toString();
   }
}
