/*
 * Adapts a ViewPager2 to the indicator's PagerBridge. It reads and sets the current item and
 * reports the item count from the adapter, which is zero when no adapter is set. It registers one
 * page-change callback that forwards scroll offset and position to a PageChangeHelper, and keeps
 * that callback so removeListener can unregister it.
 */
package app.dots.attach;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.themes.dots.BaseDotsIndicator.PagerBridge;

import indicator.PageChangeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPager2Pager implements PagerBridge {
    /**
     * Holds only the most recently added callback, so call removeListener before adding again; the
     * field is not cleared on removal.
     */
    public PageChangeListener pageChangeListener;
    public final ViewPager2 viewPager;

    public ViewPager2Pager(ViewPager2 pager) {
        this.viewPager = pager;
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int index) {
        // The true argument makes ViewPager2 animate to the target page.
        viewPager.setCurrentItem(index, true);
    }

    @Override
    public void removeListener() {
        PageChangeListener pageChangeListener = this.pageChangeListener;
        if (pageChangeListener != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
    }

    @Override
    public void addListener(PageChangeHelper onPageChangeListenerHelper) {
        Intrinsics.checkNotNullParameter(onPageChangeListenerHelper, "onPageChangeListenerHelper");
        PageChangeListener pageChangeListener = new PageChangeListener(onPageChangeListenerHelper);
        this.pageChangeListener = pageChangeListener;
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public boolean hasItems() {
        ViewPager2 pager = viewPager;
        Intrinsics.checkNotNullParameter(pager, "<this>");
        RecyclerView.Adapter adapter = pager.getAdapter();
        // For example, an adapter with 3 items gives true, and no adapter gives a count of 0 and
        // therefore false.
        return (adapter != null ? adapter.getItemCount() : 0) > 0;
    }

    @Override
    public int getCount() {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /**
     * Only scrolling is forwarded; page selection and scroll-state changes keep the base
     * callback's empty behavior.
     */
    public static final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        public final PageChangeHelper helper;

        public PageChangeListener(PageChangeHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // The helper takes the offset first, so being 40% of the way past page 2 becomes
            // onPageScrolled(0.4f, 2).
            this.helper.onPageScrolled(positionOffset, position);
        }
    }
}
