/*
 * The permission result goes from the activity's callback into PermissionEventForwarder first.
 * Only then, and only if granted, does it become a new SearchContacts for the view model.
 */
package actions;

import android.Manifest;
import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;

import search.contacts.PermissionEventForwarder;
import search.contacts.SearchContacts;

/**
 * The search screen's "request permission" button: asks for the contacts permission, hands the
 * answer to the view model and, once granted, searches again.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final SearchContactAct activity;
    public final int kind;

    public ViewClickListener(SearchContactAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.requestPermissionsWithCallback(new String[]{Manifest.permission.READ_CONTACTS}, result -> {
            // The result is read as a map from permission name to outcome. A missing entry or a
            // non-Boolean value counts as denied.
            boolean granted = Boolean.TRUE.equals(((java.util.Map<?, ?>) result).get(Manifest.permission.READ_CONTACTS));
            new PermissionEventForwarder(activity).invoke(granted);
            if (granted) {
                CharSequence text = SearchContactAct.getBinding(activity).searchEdt.getText();
                // Surrounding spaces are trimmed, so "  ann " searches for "ann"; a null text
                // stays null.
                activity.getViewModel().send(new SearchContacts(text == null ? null : text.toString().trim()));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
