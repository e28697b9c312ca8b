/*
 * Maps a list position to the text a fast-scroll indicator shows. It reads the contact at that
 * position from the view model's current SearchUiState and wraps that contact's display text.
 */
package search.contacts;

import kotlin.collections.CollectionsKt;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import com.welnotix.themes.fastscroll.FastScrollIndicator;
import contacts.ContactListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FastScrollSectionProvider extends Lambda implements Function1 {
    public final SearchContactAct activity;

    public FastScrollSectionProvider(SearchContactAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        Object value = this.activity.getViewModel().getUiState().getValue();
        FastScrollIndicator.Text sectionInfo = null;
        // Any state value that is not a SearchUiState yields a null result.
        SearchUiState searchUiState = value instanceof SearchUiState ? (SearchUiState) value : null;
        if (searchUiState != null) {
            List<ContactListItem> list = searchUiState.contacts;
            if (list != null) {
                // getOrNull gives null for an index outside 0..size-1, so position 5 in a
                // three-item list returns null instead of throwing.
                ContactListItem contactListItem = (ContactListItem) CollectionsKt.getOrNull(list, position);
                if (contactListItem != null) {
                    String section = contactListItem.getDisplayText();
                    if (section != null) {
                        sectionInfo = new FastScrollIndicator.Text(section);
                    }
                }
            }
        }
        // Null whenever the state, list, item or display text is missing.
        return sectionInfo;
    }
}
