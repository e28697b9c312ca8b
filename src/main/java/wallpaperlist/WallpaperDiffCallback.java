/*
 * A shared function that gives a wallpaper's id. Lists diff by this id, so two entities with the
 * same id count as the same item.
 */
package wallpaperlist;

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import kotlin.jvm.functions.Function1;

/**
 * The id by which wallpaper lists are diffed.
 */
public final class WallpaperDiffCallback implements Function1<WallpaperEntity, String> {

    /**
     * Holds no state, so one instance serves every list.
     */
    public static final WallpaperDiffCallback INSTANCE = new WallpaperDiffCallback();

    @Override
    public String invoke(WallpaperEntity entity) {
        return entity.id;
    }
}
