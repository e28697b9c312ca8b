/*
 * Gives the call-button styles as a plain list, read without suspending.
 */
package repository

import com.welnotix.data.model.entity.buttons.ButtonEntity

/**
 * The store's catalogue as the custom screen reads it: the styles of call buttons.
 */
interface WallpaperRepository {
    fun buttons(): List<ButtonEntity>
}
