/*
 * Applies a ContactsUiState to the contacts screen: it shows either the list or the permission
 * prompt, sets the loading indicator, and then updates the adapter's rows.
 */
package contacts;

import android.view.View;

import databinding.ContactsBinding;

import app.ui.ListDiffKt;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import contacts.ui.ContactExtractor;

import contacts.ui.ContactListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class ContactsListRenderAction extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsListRenderAction(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ContactsUiState contactsUiState = (ContactsUiState) o;

        boolean permissionEnable = contactsUiState.permissionEnable;
        View listView = (View) ((ContactsBinding) fragment.binding).listItem;
        // The list and the permission prompt are shown exclusively.
        listView.setVisibility(permissionEnable ? View.VISIBLE : View.GONE);
        View permissionGroup = (View) ((ContactsBinding) fragment.binding).requestPermissionGr;
        permissionGroup.setVisibility(!permissionEnable ? View.VISIBLE : View.GONE);
        View loadingView = (View) ((ContactsBinding) fragment.binding).loading;
        // Loading visibility does not depend on the permission flag, so the indicator can show
        // over either view.
        loadingView.setVisibility(!contactsUiState.isLoading ? View.GONE : View.VISIBLE);
        ContactListAdapter contactListAdapter = (ContactListAdapter) fragment.contactListAdapter.getValue();
        List list = contactsUiState.contacts;
        // The diff needs the adapter's old list, so it runs before the field is replaced;
        // assigning first would leave the old rows with nothing to compare against.
        ListDiffKt.diffAndDispatch(contactListAdapter, contactListAdapter.items, list, ContactExtractor.INSTANCE);
        contactListAdapter.items = list;
        return Unit.INSTANCE;
    }
}
