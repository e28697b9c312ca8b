/*
 * Holds typed references to the contacts tab's views so callers reach them without repeated
 * lookups. bind is the only way to build one from an inflated view, and it fails at once if the
 * layout lacks any expected child. The fields are final and set once by the constructor, and
 * getRoot also returns root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.themes.fastscroll.FastScrollerThumbView;
import com.welnotix.themes.fastscroll.FastScrollerView;

/**
 * Binding of contacts_fr: the contacts tab's list, fast scroller, loading spinner and permission
 * prompt.
 */
public final class ContactsBinding implements ViewBinding {
    /**
     * The layout's top view, which bind casts from the view it receives.
     */
    public final LinearLayout root;
    public final FastScrollerThumbView fastScrollerThumbView;
    public final FastScrollerView fastScrollerView;
    public final RecyclerView listItem;
    public final ProgressBar loading;
    public final MaterialButton requestPermissionBtn;
    public final LinearLayout requestPermissionGr;

    public ContactsBinding(LinearLayout root, FastScrollerThumbView fastScrollerThumbView, FastScrollerView fastScrollerView, RecyclerView listItem, ProgressBar loading, MaterialButton requestPermissionBtn, LinearLayout requestPermissionGr) {
        this.root = root;
        this.fastScrollerThumbView = fastScrollerThumbView;
        this.fastScrollerView = fastScrollerView;
        this.listItem = listItem;
        this.loading = loading;
        this.requestPermissionBtn = requestPermissionBtn;
        this.requestPermissionGr = requestPermissionGr;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each child is looked up in turn, and the next lookup runs only if the previous one found its
     * view. The view passed in must itself be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static ContactsBinding bind(View view) {
        // id always holds the id searched last, so when a lookup fails the message names the
        // missing view.
        int id = R.id.fastScrollerThumbView;
        FastScrollerThumbView fastScrollerThumbView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (fastScrollerThumbView != null) {
            id = R.id.fastScrollerView;
            FastScrollerView fastScrollerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fastScrollerView != null) {
                id = R.id.list_item;
                RecyclerView listItem = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (listItem != null) {
                    id = R.id.loading;
                    ProgressBar loading = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (loading != null) {
                        id = R.id.request_permission_btn;
                        MaterialButton requestPermissionBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (requestPermissionBtn != null) {
                            id = R.id.request_permission_gr;
                            LinearLayout requestPermissionGr = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (requestPermissionGr != null) {
                                return new ContactsBinding((LinearLayout) view, fastScrollerThumbView, fastScrollerView, listItem, loading, requestPermissionBtn, requestPermissionGr);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if list_item is missing, id is still
        // R.id.list_item and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
