/*
 * Turns each RecyclerView adapter change it overrides into one call to the refresh callback: full
 * change, range change with and without payload, insert, remove and move. Positions, counts and
 * payloads are ignored, because the callback only asks the indicator to refresh. RecyclerAttacher
 * registers it on a ViewPager2 adapter so that the dots follow changes in item count or content.
 */
package app.dots.attach;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Function0<Unit> callback;

    public DataChangeObserver(DotsAttacher.AttachRefreshAction callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Each event costs the same, because the callback only posts work to the indicator view.
        this.callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        this.callback.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // A move keeps the item count but may change order, so it also refreshes.
        this.callback.invoke();
    }
}
