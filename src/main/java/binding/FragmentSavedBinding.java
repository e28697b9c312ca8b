/*
 * Holds the views of the saved screen's layout so code reaches them by field rather than by
 * lookup; getRoot gives the LinearLayout that the screen shows.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of saved_fr: the header buttons and the tabs over the pager.
 */
public final class FragmentSavedBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other fields are views inside it.
     */
    public final LinearLayout rootView;
    public final AppCompatImageView helpBtn;
    public final AppCompatImageView proBtn;
    public final AppCompatImageView settingBtn;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The caller passes views already found in the inflated layout; nothing here inflates, looks
     * up or checks them for null.
     */
    public FragmentSavedBinding(LinearLayout rootView, AppCompatImageView helpBtn, AppCompatImageView proBtn,
                                AppCompatImageView settingBtn, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.helpBtn = helpBtn;
        this.proBtn = proBtn;
        this.settingBtn = settingBtn;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
