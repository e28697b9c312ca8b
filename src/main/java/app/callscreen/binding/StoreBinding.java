/*
 * Wraps the store screen's views: category tabs, the ViewPager2 they drive, a loading ProgressBar
 * and the own-picture Button. bind looks each child up by id in an already inflated store view.
 * Unlike MainActBinding.inflate, it checks none of them.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * View binding of store_fr: the category tabs, their pager, the loader and the own-picture button.
 */
public final class StoreBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final ProgressBar loading;
    public final Button ownPictureBtn;

    public StoreBinding(LinearLayout root, TabLayout tabs, ViewPager2 pager, ProgressBar loading, Button ownPictureBtn) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
        this.loading = loading;
        this.ownPictureBtn = ownPictureBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StoreBinding bind(View view) {
        // findViewById returns null for a missing id, and nothing here checks for that. A missing
        // view surfaces only when its field is used. The root cast requires a LinearLayout, or it
        // throws ClassCastException.
        return new StoreBinding((LinearLayout) view, view.findViewById(R.id.tabs), view.findViewById(R.id.pager), view.findViewById(R.id.loading), view.findViewById(R.id.own_picture_btn));
    }
}
