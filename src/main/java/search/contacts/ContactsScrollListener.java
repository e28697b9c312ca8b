/*
 * Hides the soft keyboard from the search field as soon as the user starts dragging the contact
 * list.
 */
package search.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.view.layout.AppDialogs;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsScrollListener extends RecyclerView.OnScrollListener {
    public final SearchContactAct activity;

    public ContactsScrollListener(SearchContactAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only the start of a drag acts here; the settling and idle states leave the keyboard as
        // it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            AppDialogs.hideKeyboard(SearchContactAct.getBinding(this.activity).searchEdt);
        }
    }
}
