package ui.language;

import android.view.View;

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import fl.Intrinsics;

import cg.Language;

import sk.Pair;

import wallpapers.WallpaperViewHolder;

/**
 * One listener class serves two lists, and mode decides how first and second are cast.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final Object first;
    /**
     * 0 expects a Pair and a LanguageViewHolder. Any other value expects a WallpaperViewHolder and
     * a WallpaperEntity.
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
                Intrinsics.f(entity, "$entity");
                Intrinsics.f(holder, "this$0");
                // A row whose Boolean is true, which shows the active marker, ignores taps.
                if (!(Boolean) entity.c) {
                    final Language language = (Language) entity.d;
                    holder.listener.onLanguageSelected(language);
                }
                return;

            default:
                WallpaperViewHolder holder1 = (WallpaperViewHolder) first;
                WallpaperEntity entity1 = (WallpaperEntity) second;
                int viewType = WallpaperViewHolder.viewType;
                Intrinsics.f(holder1, "this$0");
                Intrinsics.f(entity1, "$entity");
                holder1.listener.onWallpaperSelected(entity1);
                return;

        }
    }

}
