package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Ignores its argument and sends LoadContactsAction to the view model. It always returns Unit.
 */
public final class ContactsClickAction extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsClickAction(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        fragment.viewModel().dispatch(LoadContactsAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
