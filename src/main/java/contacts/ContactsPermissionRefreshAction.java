/*
 * Ignores its argument, asks for the contacts permission through PermissionHelper, and then tells
 * the fragment to refresh its contacts.
 */
package contacts;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import permissions.PermissionHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactsPermissionRefreshAction extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsPermissionRefreshAction(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // requireActivity throws when the fragment is not attached, and the cast needs the host to
        // be an AppCompatActivity.
        PermissionHelper.request((AppCompatActivity) this.fragment.requireActivity());

        fragment.refreshContacts();
        return Unit.INSTANCE;
    }
}
