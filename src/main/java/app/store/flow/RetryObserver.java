package app.store.flow;

import functions.Function1;

import runtime.Lambda;

import stdlib.Unit;

/**
 * Reacts to a Boolean retry flag. A true value does nothing.
 */
public final class RetryObserver extends Lambda implements Function1 {

    public final WallpapersFragment fragment;

    public RetryObserver(WallpapersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        boolean retry = (Boolean) it;
        if (!retry) {
            int defaultIndex = WallpapersFragment.defaultIndex;
            final WallpapersFragment host = fragment;
            PagingState state = host.getCurrentState();
            // A null state means no page has been loaded, so nothing is requested. For example,
            // state page 3 requests page 4.
            if (state != null) {
                // Request the page after the last loaded one.
                host.getViewModel().handleEvent(new GetWallpapers(state.cateId,
                        state.page + 1));
            }
        }
        return Unit.INSTANCE;
    }
}
