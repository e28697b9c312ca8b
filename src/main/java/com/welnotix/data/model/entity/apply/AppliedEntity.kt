/*
 * Bundles the applied wallpaper and buttons with a type. key() joins the wallpaper id, the button
 * id and extras with colons: "w1", "b2" and 2 give "w1:b2:2", and DEFAULT gives
 * "default:default:0".
 */
package com.welnotix.data.model.entity.apply

import java.io.Serializable

/**
 * An applied theme; extras is its saved type (1 a wallpaper with buttons, 2 a template).
 */
data class AppliedEntity(
    @JvmField val wallpaper: AppliedWallpaperEntity,
    @JvmField val button: AppliedButtonEntity,
    @JvmField val extras: Int,
) : Serializable {
    /** The buttons, under the name the apply-complete preview reads. */
    @JvmField
    val callTheme: AppliedButtonEntity = button

    fun key(): String = "${wallpaper.id}:${button.id}:$extras"

    companion object {
        @JvmField
        val DEFAULT = AppliedEntity(AppliedWallpaperEntity.DEFAULT, AppliedButtonEntity.DEFAULT, 0)
    }
}
