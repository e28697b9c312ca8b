/*
 * Attaches dots to a classic ViewPager. The adapter is its PagerAdapter, changes arrive through an
 * AdapterObserver, and the bridge is a ViewPagerPager.
 */
package app.dots.attach;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.themes.dots.BaseDotsIndicator.PagerBridge;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerAttacher extends DotsAttacher<ViewPager, PagerAdapter> {
    @Override
    public PagerBridge createPager(ViewPager attachable, PagerAdapter pagerAdapter) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        return new ViewPagerPager(attachable);
    }

    @Override
    public PagerAdapter getAdapter(ViewPager attachable) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        // A pager without an adapter yields null, which attach rejects.
        return attachable.getAdapter();
    }

    @Override
    public void registerAdapterObserver(ViewPager attachable, PagerAdapter adapter, AttachRefreshAction refreshAction) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        AdapterObserver observer = new AdapterObserver(refreshAction);
        // PagerAdapter.notifyDataSetChanged notifies registered DataSetObservers, which reaches
        // onChanged and the refresh callback.
        adapter.registerDataSetObserver(observer);
    }
}
