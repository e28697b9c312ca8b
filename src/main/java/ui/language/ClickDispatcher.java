/*
 * One click listener class shared by two lists, where mode decides what first and second hold and
 * which callback runs. Mode 0 handles a language row: it forwards the row's Language to the
 * holder's listener only when the pair's Boolean is false, so clicking the row shown as active
 * does nothing. Any other mode passes the wallpaper to the adapter's listener.
 */
package ui.language;

import android.view.View;

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import kotlin.jvm.internal.Intrinsics;

import cg.Language;

import kotlin.Pair;

import wallpaperlist.WallpapersAdapter;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object first;
    /**
     * 0 expects a Pair and a LanguageViewHolder. Any other value expects a WallpapersAdapter and a
     * WallpaperEntity.
     */
    public final int mode;

    public final Object second;

    public ClickDispatcher(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                Pair entity = (Pair) first;
                LanguageViewHolder holder = (LanguageViewHolder) second;
                // Throws when either captured value is null, before any callback runs.
                Intrinsics.checkNotNullParameter(entity, "$entity");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if (!(Boolean) entity.getFirst()) {
                    final Language language = (Language) entity.getSecond();
                    holder.listener.onLanguageSelected(language);
                }
                return;

            default:
                WallpapersAdapter adapter = (WallpapersAdapter) first;
                WallpaperEntity wallpaper = (WallpaperEntity) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Every click forwards the wallpaper, with no selected-state check as in mode 0.
                Intrinsics.checkNotNullParameter(wallpaper, "$entity");
                adapter.listener.onWallpaperClick(wallpaper);
                return;

        }
    }

}
