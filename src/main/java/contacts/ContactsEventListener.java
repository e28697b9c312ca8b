/*
 * Interface the fragment's component is cast to on first attach; it receives the fragment.
 */
package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

public interface ContactsEventListener {
    void onEvent(ContactsFragment fragment);
}
