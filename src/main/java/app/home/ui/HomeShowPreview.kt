/*
 * Packs a required template plus optional wallpaper, button and applied entities into a navigation
 * action for the homeShowPreview destination. The Bundle is rebuilt on every read of arguments.
 * For each entity, the storage is chosen by checking, through reflection, whether its class is
 * Parcelable or Serializable. Only the template must support one of them.
 */
package app.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import java.io.Serializable

data class HomeShowPreview(val templateEntity: TemplateEntity,
                          val wallpaperEntity: WallpaperEntity?,
                          val buttonEntity: ButtonEntity?,
                          val appliedEntity: AppliedEntity?) : NavDirections {
  override val actionId: Int = R.id.homeShowPreview

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The check looks at the declared class, not the instance, so every call takes the same
      // branch. Parcelable wins when a class implements both.
      if (Parcelable::class.java.isAssignableFrom(TemplateEntity::class.java)) {
        bundle.putParcelable("templateEntity", this.templateEntity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TemplateEntity::class.java)) {
        bundle.putSerializable("templateEntity", this.templateEntity as Serializable)
      } else {
        // Reached only if TemplateEntity implements neither interface, in which case every
        // navigation through this action fails at argument creation.
        throw UnsupportedOperationException(TemplateEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The casts are nullable, so a null wallpaper is stored as a null value under its key. If
      // the class supports neither interface, the key is left out entirely.
      if (Parcelable::class.java.isAssignableFrom(WallpaperEntity::class.java)) {
        bundle.putParcelable("wallpaperEntity", this.wallpaperEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WallpaperEntity::class.java)) {
        bundle.putSerializable("wallpaperEntity", this.wallpaperEntity as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(ButtonEntity::class.java)) {
        bundle.putParcelable("buttonEntity", this.buttonEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ButtonEntity::class.java)) {
        bundle.putSerializable("buttonEntity", this.buttonEntity as Serializable?)
      }
      // The keys match the constructor property names, which a receiving destination would read
      // back by the same strings.
      if (Parcelable::class.java.isAssignableFrom(AppliedEntity::class.java)) {
        bundle.putParcelable("appliedEntity", this.appliedEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AppliedEntity::class.java)) {
        bundle.putSerializable("appliedEntity", this.appliedEntity as Serializable?)
      }
      return bundle
    }
}
