/*
 * Immutable state for the custom theme screen: whether an apply is running or done, the chosen
 * wallpaper, the ringtone, and a list of button rows. Each row pairs a button entity with its own
 * applied flag, wallpaper path and ad count. All fields are final, so an update builds a new
 * object through the mask-driven copy methods. Those methods keep a field from the original when
 * its bit is set and take the given argument otherwise. Equality and hashing cover every field, so
 * two states with the same contents compare equal.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState.RingtoneItem;

public final class CustomUiState {
    /**
     * True while an apply is running. copy resets it to false unless bit 1 of its mask is set.
     */
    public final boolean isApplying;
    /**
     * May be null, as in the default state; hashCode counts null as 0.
     */
    public final WallpaperEntity wallpaper;
    public final boolean isApplied;
    /**
     * Never null, because the constructor rejects null. The constructor stores the list as given.
     */
    public final List<CustomButton> buttons;
    /**
     * May be null; null hashes to 0.
     */
    public final RingtoneItem ringtone;

    public static final class CustomButton {
        public final ButtonEntity entity;
        public final boolean isApplied;
        /**
         * Never null; the select handler passes "" when there is no wallpaper path.
         */
        public final String wallpaperPath;
        /**
         * Counter raised by one each time a view-ads-complete event names this button's id.
         */
        public final int countAds;

        /**
         * Only wallpaperPath is null-checked here; entity is checked in copy.
         */
        public CustomButton(ButtonEntity entity, boolean isApplied, String wallpaperPath, int countAds) {
            Intrinsics.checkNotNullParameter(wallpaperPath, "wallpaperPath");
            this.entity = entity;
            this.isApplied = isApplied;
            this.wallpaperPath = wallpaperPath;
            this.countAds = countAds;
        }

        // Bits of mask select which fields are taken from the original button.
        public static CustomButton copy(CustomButton original, ButtonEntity entity, boolean isApplied, String wallpaperPath, int countAds, int mask) {
            // Bit values are 1 for entity, 2 for isApplied, 4 for wallpaperPath and 8 for
            // countAds. Example: mask 8 keeps the original countAds and uses the other three
            // arguments, so the countAds argument is ignored.
            if ((mask & 1) != 0) {
                entity = original.entity;
            }
            if ((mask & 2) != 0) {
                isApplied = original.isApplied;
            }
            if ((mask & 4) != 0) {
                wallpaperPath = original.wallpaperPath;
            }
            if ((mask & 8) != 0) {
                countAds = original.countAds;
            }
            // The null checks run after the merge, so a null argument passes when its bit takes
            // the original value instead.
            Intrinsics.checkNotNullParameter(entity, "entity");
            Intrinsics.checkNotNullParameter(wallpaperPath, "wallpaperPath");
            return new CustomButton(entity, isApplied, wallpaperPath, countAds);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomButton)) {
                return false;
            }
            CustomButton customButton = (CustomButton) obj;
            return Intrinsics.areEqual(this.entity, customButton.entity)
                    && this.isApplied == customButton.isApplied
                    && Intrinsics.areEqual(this.wallpaperPath, customButton.wallpaperPath)
                    && this.countAds == customButton.countAds;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31 in the order entity, isApplied, wallpaperPath,
            // countAds, the same fields equals compares. entity and wallpaperPath are
            // dereferenced, so both must be non-null.
            return Integer.hashCode(this.countAds)
                    + (((((this.entity.hashCode() * 31) + (this.isApplied ? 1 : 0)) * 31) + this.wallpaperPath.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CustomButton(entity=");
            sb.append(this.entity);
            sb.append(", isApplied=");
            sb.append(this.isApplied);
            sb.append(", wallpaperPath=");
            sb.append(this.wallpaperPath);
            sb.append(", countAds=");
            sb.append(this.countAds);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Default state, built through the int constructor.
     */
    public CustomUiState() {
        this(0);
    }

    /**
     * The int argument is unused. The result is idle and unapplied, with no wallpaper, no ringtone
     * and an empty button list.
     */
    public CustomUiState(int ignored) {
        this(false, null, false, EmptyList.INSTANCE, null);
    }

    public CustomUiState(boolean isApplying, WallpaperEntity wallpaper, boolean isApplied, List<CustomButton> buttons, RingtoneItem ringtone) {
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        this.isApplying = isApplying;
        this.wallpaper = wallpaper;
        this.isApplied = isApplied;
        this.buttons = buttons;
        this.ringtone = ringtone;
    }

    // Bits of mask select which fields are taken from the original state.
    public static CustomUiState copy(CustomUiState customUiState, WallpaperEntity wallpaper, boolean isApplied, ArrayList buttons, RingtoneItem ringtone, int mask) {
        // Bit values are 1 for isApplying, 2 for wallpaper, 4 for isApplied, 8 for buttons and 16
        // for ringtone. isApplying has no argument, so without bit 1 it becomes false. Example:
        // mask 23 (1+2+4+16) keeps everything but the buttons, which come from the argument.
        boolean newIsApplying = (mask & 1) != 0 ? customUiState.isApplying : false;
        WallpaperEntity newWallpaper = (mask & 2) != 0 ? customUiState.wallpaper : wallpaper;
        boolean newIsApplied = (mask & 4) != 0 ? customUiState.isApplied : isApplied;
        List list = (mask & 8) != 0 ? customUiState.buttons : buttons;
        RingtoneItem newRingtone = (mask & 16) != 0 ? customUiState.ringtone : ringtone;
        // Checked after the merge, so a null buttons argument passes when bit 8 keeps the original
        // list.
        Intrinsics.checkNotNullParameter(list, "buttons");
        return new CustomUiState(newIsApplying, newWallpaper, newIsApplied, list, newRingtone);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomUiState)) {
            return false;
        }
        CustomUiState customUiState = (CustomUiState) obj;
        return this.isApplying == customUiState.isApplying
                && Intrinsics.areEqual(this.wallpaper, customUiState.wallpaper)
                && this.isApplied == customUiState.isApplied
                && Intrinsics.areEqual(this.buttons, customUiState.buttons)
                && Intrinsics.areEqual(this.ringtone, customUiState.ringtone);
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in the order isApplying, wallpaper, isApplied, buttons,
        // ringtone; a null wallpaper or ringtone adds 0.
        int result = (this.isApplying ? 1 : 0) * 31;
        WallpaperEntity wallpaper = this.wallpaper;
        int hashCode = (((this.buttons.hashCode() + ((((result + (wallpaper == null ? 0 : wallpaper.hashCode())) * 31) + (this.isApplied ? 1 : 0)) * 31)) * 31)
                + (this.ringtone != null ? this.ringtone.hashCode() : 0));
        return hashCode;
    }

    @Override
    public final String toString() {
        return "CustomUIState(isApplying=" + this.isApplying + ", wallpaper=" + this.wallpaper + ", isApplied=" + this.isApplied + ", buttons=" + this.buttons + ", ringtone=" + this.ringtone + ")";
    }
}
