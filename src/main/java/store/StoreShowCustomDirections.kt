/*
 * Navigation directions for the store_show_custom action, carrying one wallpaper entity that is
 * packed into a new bundle each time arguments is read.
 */
package store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import java.io.Serializable

data class StoreShowCustomDirections(
    val wallpaperEntity: WallpaperEntity
) : NavDirections {
    override val actionId: Int = R.id.store_show_custom

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            when {
                // The check uses the declared class, not the runtime instance, so the branch is
                // fixed by WallpaperEntity's type; Parcelable wins when both interfaces apply.
                Parcelable::class.java.isAssignableFrom(WallpaperEntity::class.java) -> {
                    bundle.putParcelable("wallpaperEntity", wallpaperEntity as Parcelable)
                }
                // If neither interface is implemented, reading arguments throws
                // UnsupportedOperationException.
                Serializable::class.java.isAssignableFrom(WallpaperEntity::class.java) -> {
                    bundle.putSerializable("wallpaperEntity", wallpaperEntity as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    "${WallpaperEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    /**
     * Replaces the data-class default so the text shows the action name.
     */
    override fun toString(): String = "StoreShowCustom(wallpaperEntity=$wallpaperEntity)"
}
