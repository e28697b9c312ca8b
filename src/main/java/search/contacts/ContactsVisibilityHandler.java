/*
 * Takes a permission flag and switches the search screen between the contact list and the
 * permission request group. The two are always set opposite, so exactly one of them is visible.
 */
package search.contacts;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactsVisibilityHandler extends Lambda implements Function1 {
    public final SearchContactAct activity;

    public ContactsVisibilityHandler(SearchContactAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null.
        boolean permissionEnable = ((Boolean) obj).booleanValue();
        SearchContactAct activity = this.activity;
        View listItem = SearchContactAct.getBinding(activity).listItem;
        // Uses GONE rather than INVISIBLE so the hidden view takes no layout space.
        listItem.setVisibility(permissionEnable ? View.VISIBLE : View.GONE);
        View requestPermissionGr = SearchContactAct.getBinding(activity).requestPermissionGr;
        requestPermissionGr.setVisibility(permissionEnable ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
