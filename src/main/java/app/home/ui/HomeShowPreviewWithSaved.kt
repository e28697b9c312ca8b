/*
 * Builds the navigation action for homeShowPreviewWithSaved around a required applied entity, with
 * optional wallpaper, button and template entities. Each read of arguments creates a fresh Bundle.
 * Every entity is stored as Parcelable or Serializable according to what its declared class
 * implements. Here the applied entity is the one whose class must support a format.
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

data class HomeShowPreviewWithSaved(val appliedEntity: AppliedEntity,
                                   val wallpaperEntity: WallpaperEntity?,
                                   val buttonEntity: ButtonEntity?,
                                   val templateEntity: TemplateEntity?) : NavDirections {
  override val actionId: Int = R.id.homeShowPreviewWithSaved

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The class check does not depend on the value passed in, so the chosen branch never changes
      // between calls. Parcelable is preferred over Serializable.
      if (Parcelable::class.java.isAssignableFrom(AppliedEntity::class.java)) {
        bundle.putParcelable("appliedEntity", this.appliedEntity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AppliedEntity::class.java)) {
        bundle.putSerializable("appliedEntity", this.appliedEntity as Serializable)
      } else {
        // Thrown only when AppliedEntity implements neither interface, which breaks this action
        // for every caller.
        throw UnsupportedOperationException(AppliedEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Nullable casts let a null wallpaper be written as an explicit null entry. A class
      // supporting neither format leaves its key absent instead of throwing.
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
      // The template is optional here, unlike in HomeShowPreview, so it follows the same lenient
      // pattern as the other nullable entities.
      if (Parcelable::class.java.isAssignableFrom(TemplateEntity::class.java)) {
        bundle.putParcelable("templateEntity", this.templateEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TemplateEntity::class.java)) {
        bundle.putSerializable("templateEntity", this.templateEntity as Serializable?)
      }
      return bundle
    }
}
