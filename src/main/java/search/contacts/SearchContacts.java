/*
 * Value event carrying a contact search query that may be null; SearchTextWatcher sends one on
 * each text change.
 */
package search.contacts;

import kotlin.jvm.internal.Intrinsics;

public final class SearchContacts {
   public final String query;

   public SearchContacts() {
      // The no-argument form means no query.
      this((String)null);
   }

   public SearchContacts(String query) {
      this.query = query;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchContacts)) {
         return false;
      } else {
         SearchContacts search = (SearchContacts)other;
         // areEqual treats two null queries as equal.
         return Intrinsics.areEqual(this.query, search.query);
      }
   }

   @Override
   public int hashCode() {
      String query = this.query;
      // A null query hashes to 0, which matches the null-safe equals.
      return query == null ? 0 : query.hashCode();
   }

   @Override
   public String toString() {
      return "SearchContacts(query=" + this.query + ")";
   }
}
