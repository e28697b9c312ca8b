/*
 * Holds the contact search screen's views as fields: the LinearLayout root that getRoot returns, a
 * back button, two fast-scroller views, the list, a spinner, and a permission group with its
 * button. Every reference comes in through the constructor, which stores it without a check, so
 * the caller looks them up.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welnotix.themes.fastscroll.FastScrollerThumbView;
import com.welnotix.themes.fastscroll.FastScrollerView;

/**
 * Binding of search_contact_act: the search field over the contact list.
 */
public final class SearchContactActBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView backBtn;
    /**
     * The thumb and the scroller are two separate views, so each must be set up through its own
     * field.
     */
    public final FastScrollerThumbView fastScrollerThumbView;
    public final FastScrollerView fastScrollerView;
    public final RecyclerView listItem;
    public final ProgressBar loading;
    public final MaterialButton requestPermissionBtn;
    /**
     * A LinearLayout, so the whole permission group can be shown or hidden through this one field.
     */
    public final LinearLayout requestPermissionGr;
    public final AppCompatEditText searchEdt;

    public SearchContactActBinding(LinearLayout root, AppCompatImageView backBtn, FastScrollerThumbView fastScrollerThumbView, FastScrollerView fastScrollerView, RecyclerView listItem, ProgressBar loading, MaterialButton requestPermissionBtn, LinearLayout requestPermissionGr, AppCompatEditText searchEdt) {
        this.root = root;
        this.backBtn = backBtn;
        this.fastScrollerThumbView = fastScrollerThumbView;
        this.fastScrollerView = fastScrollerView;
        this.listItem = listItem;
        this.loading = loading;
        this.requestPermissionBtn = requestPermissionBtn;
        this.requestPermissionGr = requestPermissionGr;
        this.searchEdt = searchEdt;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
