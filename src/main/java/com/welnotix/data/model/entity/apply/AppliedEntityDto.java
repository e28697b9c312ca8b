/*
 * Plain mutable fields, so a missing object stays null and extras stays 0.
 */
package com.welnotix.data.model.entity.apply;

/**
 * AppliedEntity as read back from JSON, where any part may be missing.
 */
public final class AppliedEntityDto {
    public AppliedWallpaperEntity wallpaper;
    public AppliedButtonEntity button;
    public int extras;
}
