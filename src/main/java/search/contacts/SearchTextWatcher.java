/*
 * After each edit, sends the trimmed contents of the search field to the view model as a
 * SearchContacts event, but only while the activity check passes.
 */
package search.contacts;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.TemplateDialogs;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.text.StringsKt;
import base.EventChannel;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchContactAct activity;

    public SearchTextWatcher(SearchContactAct activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SearchContactAct activity = this.activity;
        // When this check fails, no event is sent at all.
        if (TemplateDialogs.isActivityValid(activity)) {
            EventChannel events = activity.getViewModel();
            String query = null;
            // A null editable leaves query null and gives SearchContacts(null).
            if (editable != null) {
                String s = editable.toString();
                if (s != null) {
                    // Leading and trailing whitespace is dropped, so "  Ann " becomes "Ann".
                    query = StringsKt.trim(s).toString();
                }
            }
            events.send(new SearchContacts(query));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
