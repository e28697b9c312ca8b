/*
 * Attaches dots to a ViewPager2. The adapter is the pager's RecyclerView adapter, changes arrive
 * through a DataChangeObserver, and the bridge is a ViewPager2Pager that reads the adapter from
 * the pager each time.
 */
package app.dots.attach;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.themes.dots.BaseDotsIndicator.PagerBridge;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerAttacher extends DotsAttacher<ViewPager2, RecyclerView.Adapter<?>> {
    @Override
    public PagerBridge createPager(ViewPager2 attachable, RecyclerView.Adapter<?> recyclerView) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        return new ViewPager2Pager(attachable);
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter(ViewPager2 attachable) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        // ViewPager2 returns null when no adapter is set, and attach turns that into an exception.
        return attachable.getAdapter();
    }

    @Override
    public void registerAdapterObserver(ViewPager2 attachable, RecyclerView.Adapter<?> adapter, AttachRefreshAction refreshAction) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        adapter.registerAdapterDataObserver(new DataChangeObserver(refreshAction));
    }
}
