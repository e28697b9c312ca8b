/*
 * Turns a boolean permission result into a ContactPermission and dispatches it to the fragment's
 * view model. The argument must be a non-null Boolean, since unboxing null throws.
 */
package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactsPermissionToggleAction extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsPermissionToggleAction(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean granted = (Boolean) o;
        fragment.viewModel().dispatch(new ContactPermission(granted));
        return Unit.INSTANCE;
    }
}
