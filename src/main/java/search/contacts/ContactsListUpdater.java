/*
 * Applies a new contact list to the search screen in three steps: it diffs the adapter against its
 * current items, replaces those items, and scrolls the list back to the top.
 */
package search.contacts;

import java.util.List;

import databinding.SearchContactActBinding;
import app.ui.ListDiffKt;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import contacts.ui.ContactExtractor;
import contacts.ui.ContactListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsListUpdater extends Lambda implements Function1 {
   public final SearchContactAct activity;

   public ContactsListUpdater(SearchContactAct activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object obj) {
      List list = (List) obj;
      // Throws if the list passed in is null.
      Intrinsics.checkNotNullParameter(list, "contacts");
      SearchContactAct activity = this.activity;
      ContactListAdapter adapter = (ContactListAdapter) activity.contactAdapter.getValue();
      // Runs while adapter.items still holds the old list, so the diff sees both the old and the
      // new state; assigning items first would compare the new list with itself.
      ListDiffKt.diffAndDispatch(adapter, adapter.items, list, ContactExtractor.INSTANCE);
      adapter.items = list;
      SearchContactActBinding binding = (SearchContactActBinding) activity.binding;
      // Throws if the activity's binding is null.
      Intrinsics.checkNotNull(binding);
      // Jumps to the first row so the replaced results are seen from the top.
      binding.listItem.scrollToPosition(0);
      return Unit.INSTANCE;
   }
}
