package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import functions.Function1;

import internal.Lambda;

import runtime.Unit;

/**
 * Ignores its argument and sends ContactsRequestAction to the view model. It always returns Unit.
 */
public final class ContactsClickAction extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsClickAction(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int i = ContactsFragment.POSITION;
        fragment.viewModel().dispatch(ContactsRequestAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
