/*
 * Holds the templates screen's views as fields: the FrameLayout root that getRoot returns, a
 * spinner, an error text, a ViewPager2 and a TabLayout. All of them are passed to the constructor
 * and stored without checks.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of templates_fr: category tabs over the pager, a spinner and an error text.
 */
public final class FragmentTemplatesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar loading;
    public final TextView errorView;
    /**
     * ViewPager2 shows pages from an adapter, so the pages themselves are not fields here.
     */
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public FragmentTemplatesBinding(FrameLayout rootView, ProgressBar loading, TextView errorView,
                                    ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.loading = loading;
        this.errorView = errorView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
