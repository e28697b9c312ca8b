/*
 * Immutable value holding everything the preview screen shows: the wallpaper, button, template and
 * applied entities; loading and error flags for the wallpaper and for the accept and reject parts;
 * apply progress and applied state; a load timestamp; and an ad count. Updates go through the
 * static copy, which builds a new instance and takes each field from either the source state or
 * the new argument, according to a bit mask. equals, hashCode and toString cover all fifteen
 * fields, so two states are equal only when every field matches, including the timestamp.
 */
package app.preview.flow;

import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

public final class PreviewUiState {
    public final WallpaperEntity wallpaper;
    public final ButtonEntity button;
    public final TemplateEntity template;
    public final AppliedEntity applied;
    public final boolean loadingWallpaper;
    public final boolean loadingAccept;
    public final boolean loadingReject;
    public final boolean loadWallpaperError;
    public final boolean loadAcceptError;
    public final boolean loadRejectError;
    public final boolean applying;
    public final float applyProgress;
    public final boolean isApplied;
    /**
     * The default constructors set this to the current wall-clock time, so two default states made
     * in different milliseconds are not equal.
     */
    public final long loadDataTime;
    /**
     * Passed to the unlock dialog by the click handler; the default is 0.
     */
    public final int countAds;

    /**
     * Delegates with 0, which the next constructor never reads.
     */
    public PreviewUiState() {
        this(0);
    }

    /**
     * The int argument is not used. Every field gets its empty default: null entities, false
     * flags, 0 for progress and ad count, and the current time.
     */
    public PreviewUiState(int defaults) {
        this(null, null, null, null, false, false, false, false, false, false, false, 0.0F, false,
                System.currentTimeMillis(), 0);
    }

    /**
     * Stores the arguments as given with no checks, so any mix of nulls and flags is accepted, for
     * example applying and isApplied both true.
     */
    public PreviewUiState(WallpaperEntity wallpaper, ButtonEntity button, TemplateEntity template,
            AppliedEntity applied, boolean loadingWallpaper, boolean loadingAccept, boolean loadingReject,
            boolean loadWallpaperError, boolean loadAcceptError, boolean loadRejectError, boolean applying,
            float applyProgress, boolean isApplied, long loadDataTime, int countAds) {
        this.wallpaper = wallpaper;
        this.button = button;
        this.template = template;
        this.applied = applied;
        this.loadingWallpaper = loadingWallpaper;
        this.loadingAccept = loadingAccept;
        this.loadingReject = loadingReject;
        this.loadWallpaperError = loadWallpaperError;
        this.loadAcceptError = loadAcceptError;
        this.loadRejectError = loadRejectError;
        this.applying = applying;
        this.applyProgress = applyProgress;
        this.isApplied = isApplied;
        this.loadDataTime = loadDataTime;
        this.countAds = countAds;
    }

    // Each bit of mask keeps the source state's value for the matching field.
    public static PreviewUiState copy(PreviewUiState state, WallpaperEntity wallpaper, ButtonEntity button,
            TemplateEntity template, AppliedEntity applied, boolean loadingWallpaper, boolean loadingAccept,
            boolean loadingReject, boolean loadWallpaperError, boolean loadAcceptError, boolean loadRejectError,
            boolean applying, float applyProgress, boolean isApplied, long loadDataTime, int countAds, int mask) {
        // Bits follow declaration order, from 1 for wallpaper up to 0x4000 for countAds. For
        // example, mask 0 takes every field from the arguments, and mask 0x7FFF ignores them all
        // and returns a field-for-field copy. Mask 0x7BFF (every bit except 0x400) copies
        // everything except applying, which comes from the argument.
        WallpaperEntity newWallpaper = (mask & 1) != 0 ? state.wallpaper : wallpaper;
        ButtonEntity newButton = (mask & 2) != 0 ? state.button : button;
        TemplateEntity newTemplate = (mask & 4) != 0 ? state.template : template;
        AppliedEntity newApplied = (mask & 8) != 0 ? state.applied : applied;
        boolean newLoadingWallpaper = (mask & 0x10) != 0 ? state.loadingWallpaper : loadingWallpaper;
        boolean newLoadingAccept = (mask & 0x20) != 0 ? state.loadingAccept : loadingAccept;
        boolean newLoadingReject = (mask & 0x40) != 0 ? state.loadingReject : loadingReject;
        boolean newLoadWallpaperError = (mask & 0x80) != 0 ? state.loadWallpaperError : loadWallpaperError;
        boolean newLoadAcceptError = (mask & 0x100) != 0 ? state.loadAcceptError : loadAcceptError;
        boolean newLoadRejectError = (mask & 0x200) != 0 ? state.loadRejectError : loadRejectError;
        boolean newApplying = (mask & 0x400) != 0 ? state.applying : applying;
        float newApplyProgress = (mask & 0x800) != 0 ? state.applyProgress : applyProgress;
        boolean newIsApplied = (mask & 0x1000) != 0 ? state.isApplied : isApplied;
        long newLoadDataTime = (mask & 0x2000) != 0 ? state.loadDataTime : loadDataTime;
        int newCountAds = (mask & 0x4000) != 0 ? state.countAds : countAds;
        // Each conditional reads only the branch it picks, so with mask 0 the source state is
        // never read, while a null state with any bit set throws on the first read.
        return new PreviewUiState(newWallpaper, newButton, newTemplate, newApplied, newLoadingWallpaper,
                newLoadingAccept, newLoadingReject, newLoadWallpaperError, newLoadAcceptError, newLoadRejectError,
                newApplying, newApplyProgress, newIsApplied, newLoadDataTime, newCountAds);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewUiState)) {
            return false;
        }
        PreviewUiState other = (PreviewUiState) o;
        // Entities are compared with null-aware equality, so two null entities match, and a null
        // never matches a non-null one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(wallpaper, other.wallpaper)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(button, other.button)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(template, other.template)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(applied, other.applied)) {
            return false;
        }
        if (loadingWallpaper != other.loadingWallpaper) {
            return false;
        }
        if (loadingAccept != other.loadingAccept) {
            return false;
        }
        if (loadingReject != other.loadingReject) {
            return false;
        }
        if (loadWallpaperError != other.loadWallpaperError) {
            return false;
        }
        if (loadAcceptError != other.loadAcceptError) {
            return false;
        }
        if (loadRejectError != other.loadRejectError) {
            return false;
        }
        if (applying != other.applying) {
            return false;
        }
        // Uses Float.compare instead of ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // matches Float.hashCode below.
        if (Float.compare(applyProgress, other.applyProgress) != 0) {
            return false;
        }
        if (isApplied != other.isApplied) {
            return false;
        }
        // The timestamp counts, so states that are otherwise identical but were loaded at
        // different times are unequal.
        if (loadDataTime != other.loadDataTime) {
            return false;
        }
        return countAds == other.countAds;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order; null entities and false
        // flags add 0, and true flags add 1.
        int result = (wallpaper == null ? 0 : wallpaper.hashCode()) * 31;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        result = (result + (template == null ? 0 : template.hashCode())) * 31;
        result = (result + (applied != null ? applied.hashCode() : 0)) * 31;
        result = (result + (loadingWallpaper ? 1 : 0)) * 31;
        result = (result + (loadingAccept ? 1 : 0)) * 31;
        result = (result + (loadingReject ? 1 : 0)) * 31;
        result = (result + (loadWallpaperError ? 1 : 0)) * 31;
        result = (result + (loadAcceptError ? 1 : 0)) * 31;
        result = (result + (loadRejectError ? 1 : 0)) * 31;
        result = (result + (applying ? 1 : 0)) * 31;
        result = (Float.hashCode(applyProgress) + result) * 31;
        result = (result + (isApplied ? 1 : 0)) * 31;
        result = (result + Long.hashCode(loadDataTime)) * 31;
        // countAds is added last, without a further multiply by 31; int overflow along the way
        // wraps around.
        return Integer.hashCode(countAds) + result;
    }

    @Override
    public final String toString() {
        // Entities are printed through their own toString, and null ones appear as null.
        return "PreviewUIState(wallpaper=" + wallpaper + ", button=" + button + ", template=" + template
                + ", applied=" + applied + ", loadingWallpaper=" + loadingWallpaper + ", loadingAccept="
                + loadingAccept + ", loadingReject=" + loadingReject + ", loadWallpaperError=" + loadWallpaperError
                + ", loadAcceptError=" + loadAcceptError + ", loadRejectError=" + loadRejectError + ", applying="
                + applying + ", applyProgress=" + applyProgress + ", isApplied=" + isApplied + ", loadDataTime="
                + loadDataTime + ", countAds=" + countAds + ")";
    }
}
