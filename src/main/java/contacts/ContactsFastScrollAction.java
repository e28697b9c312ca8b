/*
 * Maps a fast-scroll position to the label shown beside the scrollbar. It reads the current UI
 * state from the fragment's view model, looks up the row at that position and wraps its display
 * text in FastScrollIndicator.Text. Each missing step returns null, which means no label is shown.
 */
package contacts;

import kotlin.collections.CollectionsKt;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import com.welnotix.themes.fastscroll.FastScrollIndicator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ContactsFastScrollAction extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsFastScrollAction(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number; any other type throws ClassCastException.
        int position = ((Number) o).intValue();
        Object value = fragment.viewModel().uiState().getValue();
        ContactsUiState contactsUiState = value instanceof ContactsUiState ? (ContactsUiState) value : null;
        List<ContactListItem> list;
        // Null until the view model holds a ContactsUiState whose list is set.
        if (contactsUiState == null || (list = contactsUiState.contacts) == null) {
            return null;
        }
        // getOrNull gives null for a negative position or one past the end, so out-of-range
        // indexes show no label.
        ContactListItem contactListItem = (ContactListItem) CollectionsKt.getOrNull(list, position);
        if (contactListItem == null) {
            return null;
        }
        // A contact row shows its initial, and a header shows its upper-cased text.
        String displayText = contactListItem.getDisplayText();
        if (displayText == null) {
            return null;
        }

        return new FastScrollIndicator.Text(displayText);
    }
}
