/*
 * Binds a dots indicator to a pager-like view for any view and adapter pair. Subclasses define how
 * to fetch the adapter, how to register a change observer on it and how to wrap the view as a
 * PagerBridge. attach requires an adapter, then registers an observer whose callback posts work on
 * the indicator. It then installs the bridge on the indicator and refreshes once.
 */
package app.dots.attach;

import android.view.View;

import com.welnotix.themes.dots.BaseDotsIndicator;
import com.welnotix.themes.dots.BaseDotsIndicator.PagerBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tasks.PostedRunnable;

public abstract class DotsAttacher<Attachable, Adapter> {
    public abstract PagerBridge createPager(Attachable attachable, Adapter adapter);

    public abstract Adapter getAdapter(Attachable attachable);

    public abstract void registerAdapterObserver(Attachable attachable, Adapter adapter, AttachRefreshAction refreshAction);

    public final void attach(BaseDotsIndicator baseDotsIndicator, Attachable attachable) {
        Intrinsics.checkNotNullParameter(baseDotsIndicator, "baseDotsIndicator");
        Adapter adapter = getAdapter(attachable);
        // The adapter must already be set when attach runs; a null one stops attaching with
        // IllegalStateException.
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        // The observer is registered before the pager is installed, so later data changes reach
        // this indicator.
        registerAdapterObserver(attachable, adapter, new AttachRefreshAction(baseDotsIndicator));
        baseDotsIndicator.setPager(createPager(attachable, adapter));
        // The first refresh runs directly so that the dots match the current adapter without
        // waiting for a change event.
        baseDotsIndicator.refresh();
    }

    public static final class AttachRefreshAction extends Lambda<Unit> implements Function0<Unit> {
        public final BaseDotsIndicator indicator;

        public AttachRefreshAction(BaseDotsIndicator indicator) {
            super(0);
            this.indicator = indicator;
        }

        @Override
        public final Unit invoke() {
            View view = indicator;
            // Refresh work is posted to the indicator's message queue rather than run inside the
            // adapter notification.
            view.post(new PostedRunnable(view, 5));
            return Unit.INSTANCE;
        }
    }
}
