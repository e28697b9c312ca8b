/*
 * Applies a new wallpaper list to the fragment's adapter, letting ListDiffKt work out and dispatch
 * the item changes with WallpaperDiffCallback before the adapter's items are replaced.
 */
package app.store.flow;

import java.util.List;

import app.ui.ListDiffKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wallpaperlist.WallpaperDiffCallback;

import wallpaperlist.WallpapersAdapter;

public final class WallpaperListObserver extends Lambda implements Function1 {

    public final WallpapersFragment fragment;

    public WallpaperListObserver(WallpapersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        final List wallpapers = (List) it;
        Intrinsics.checkNotNullParameter(wallpapers,
                "wallpapers");
        final WallpapersAdapter adapter =
                (WallpapersAdapter) fragment.adapter.getValue();
        // The old items must be passed before the field is overwritten; assigning first would diff
        // the new list against itself and dispatch no changes.
        ListDiffKt.diffAndDispatch(adapter, adapter.items, wallpapers, WallpaperDiffCallback.INSTANCE);
        adapter.items = wallpapers;
        return Unit.INSTANCE;
    }
}
