/*
 * When given false, asks the view model for the next page of the current category; true does
 * nothing.
 */
package app.store.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
            final WallpapersFragment host = fragment;
            WallpaperListUiState state = host.getCurrentState();
            // With no current state there is nothing to page from, so no request goes out; page 2
            // of category 5 would send GetWallpapers(5, 3).
            if (state != null) {
                // Request the page after the last loaded one.
                host.getViewModel().send(new GetWallpapers(state.categoryId,
                        state.page + 1));
            }
        }
        return Unit.INSTANCE;
    }
}
