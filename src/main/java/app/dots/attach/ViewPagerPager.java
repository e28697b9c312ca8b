/*
 * Adapts a classic ViewPager to the indicator's PagerBridge. It reads and sets the current item
 * and takes the count from the PagerAdapter, using zero when none is set. One page-change listener
 * forwards scroll offset and position to a PageChangeHelper. The listener is kept in a field so
 * removeListener can detach it.
 */
package app.dots.attach;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.themes.dots.BaseDotsIndicator.PagerBridge;

import indicator.PageChangeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerPager implements PagerBridge {
    /**
     * Only the last added listener is kept, so pair each addListener with removeListener before
     * adding again; removal leaves the field set.
     */
    public ViewPagerPageListener listener;
    public final ViewPager viewPager;

    public ViewPagerPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int index) {
        // The one-argument form leaves the choice of smooth scrolling to ViewPager, unlike the
        // ViewPager2 bridge, which always asks for animation.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void removeListener() {
        ViewPagerPageListener viewPagerPageListener = this.listener;
        if (viewPagerPageListener != null) {
            viewPager.removeOnPageChangeListener(viewPagerPageListener);
        }
    }

    @Override
    public void addListener(PageChangeHelper onPageChangeListenerHelper) {
        Intrinsics.checkNotNullParameter(onPageChangeListenerHelper, "onPageChangeListenerHelper");
        ViewPagerPageListener viewPagerPageListener = new ViewPagerPageListener(onPageChangeListenerHelper);
        this.listener = viewPagerPageListener;
        viewPager.addOnPageChangeListener(viewPagerPageListener);
    }

    @Override
    public boolean hasItems() {
        ViewPager pager = viewPager;
        Intrinsics.checkNotNullParameter(pager, "<this>");
        PagerAdapter adapter = pager.getAdapter();
        // For example, a count of 3 gives true, and a missing adapter gives 0 and therefore false.
        return (adapter != null ? adapter.getCount() : 0) > 0;
    }

    @Override
    public int getCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    /**
     * The interface requires all three callbacks, but only scrolling matters to the helper, so the
     * other two are empty.
     */
    public static final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
        public final PageChangeHelper helper;

        public ViewPagerPageListener(PageChangeHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Offset comes before position, so 25% of the way past page 1 becomes
            // onPageScrolled(0.25f, 1).
            this.helper.onPageScrolled(positionOffset, position);
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
