/*
 * Immutable snapshot of the wallpaper list screen: end and loading flags, page, category, the
 * loaded wallpapers and an ad counter. Changes are made through copy, whose bit mask picks which
 * fields come from the old state. equals, hashCode and toString cover all six fields, so two
 * states with the same values compare equal.
 */
package app.store.flow;

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * An Immutable that shows the current state of the screen.
 */
public final class WallpaperListUiState {

    public final boolean isEnd;

    public final int page;

    /**
     * Defaults to -1, the same value WallpapersFragment uses when it gets no category argument.
     */
    public final int categoryId;

    public final boolean isLoading;

    public final List<WallpaperEntity> wallpapers;

    public final int countAds;

    public WallpaperListUiState() {
        this(0);
    }

    /**
     * The int argument is ignored; this yields the default state with page 0, no wallpapers and
     * countAds 0.
     */
    public WallpaperListUiState(int unused) {
        this(false, 0, -1, false, (List) EmptyList.INSTANCE, 0);
    }

    public WallpaperListUiState(boolean isEnd, int page, int cateId, boolean isLoading, List<WallpaperEntity> wallpapers, int countAds) {
        super();

        // A null list fails here with a NullPointerException, so wallpapers is never null.
        Intrinsics.checkNotNullParameter(wallpapers, "wallpapers");
        this.isEnd = isEnd;
        this.page = page;
        this.categoryId = cateId;
        this.isLoading = isLoading;
        this.wallpapers = wallpapers;
        this.countAds = countAds;
    }

    // Each set bit in mask keeps the matching field of state instead of the given value.
    public static WallpaperListUiState copy(WallpaperListUiState state, boolean isEnd, int page, int cateId, boolean isLoading, List wallpapers, int countAds, int mask) {
        // Mask bits map in field order, from 1 for isEnd up to 0x20 for countAds; mask 31 keeps
        // the first five fields and takes only the given countAds, while mask 47 keeps every field
        // except wallpapers.
        boolean newIsEnd = (mask & 1) != 0 ? state.isEnd : isEnd;
        int newPage = (mask & 2) != 0 ? state.page : page;
        int newCateId = (mask & 4) != 0 ? state.categoryId : cateId;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        List newWallpapers = (mask & 0x10) != 0 ? state.wallpapers : wallpapers;
        int newCountAds = (mask & 0x20) != 0 ? state.countAds : countAds;
        Intrinsics.checkNotNullParameter(newWallpapers, "wallpapers");
        return new WallpaperListUiState(newIsEnd, newPage, newCateId, newIsLoading, newWallpapers, newCountAds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallpaperListUiState)) {
            return false;
        } else {
            WallpaperListUiState otherState = (WallpaperListUiState) other;
            if (this.isEnd != otherState.isEnd) {
                return false;
            } else if (this.page != otherState.page) {
                return false;
            } else if (this.categoryId != otherState.categoryId) {
                return false;
            } else if (this.isLoading != otherState.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.wallpapers, otherState.wallpapers)) {
                return false;
            } else {
                return this.countAds == otherState.countAds;
            }
        }
    }

    @Override
    public final int hashCode() {
        int isEndHash = this.isEnd ? 1 : 0;
        // isEndHash is already 0 or 1, so the conditional leaves it unchanged; each field is then
        // folded in with the multiplier 31, in the same order that equals checks them.
        int result = (isEndHash != 0 ? 1 : isEndHash) * 31;
        result = (result + Integer.hashCode(this.page)) * 31;
        result = (result + Integer.hashCode(this.categoryId)) * 31;
        int isLoadingHash = this.isLoading ? 1 : 0;
        result = (result + (isLoadingHash == 0 ? isLoadingHash : 1)) * 31;
        result = (this.wallpapers.hashCode() + result) * 31;
        return Integer.hashCode(this.countAds) + result;
    }

    @Override
    public final String toString() {
        return "WallpaperListUiState(isEnd=" + this.isEnd + ", page=" + this.page + ", cateId=" + this.categoryId + ", isLoading=" + this.isLoading + ", wallpapers=" + this.wallpapers + ", countAds=" + this.countAds + ")";
    }

}
