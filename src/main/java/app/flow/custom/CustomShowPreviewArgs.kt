/*
 * Carries four entities as navigation directions for the custom_show_preview action. It packs them
 * into a Bundle on demand and gives value-style equality, hashing and text.
 */
package app.flow.custom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import java.io.Serializable

public class CustomShowPreviewArgs(
  public val appliedEntity: AppliedEntity?,
  public val buttonEntity: ButtonEntity,
  public val templateEntity: TemplateEntity?,
  public val wallpaperEntity: WallpaperEntity,
) : NavDirections {
  /**
   * Builds a new Bundle on every read. For each entity it tries Parcelable before Serializable,
   * checking the declared class rather than the runtime object.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(WallpaperEntity::class.java)) {
      result.putParcelable("wallpaperEntity", this.wallpaperEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WallpaperEntity::class.java)) {
      result.putSerializable("wallpaperEntity", this.wallpaperEntity as Serializable)
    } else {
      // The two non-null entities must be storable. A declared type that is neither Parcelable nor
      // Serializable fails here when arguments is read, not when the object is constructed.
      throw UnsupportedOperationException(WallpaperEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ButtonEntity::class.java)) {
      result.putParcelable("buttonEntity", this.buttonEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ButtonEntity::class.java)) {
      result.putSerializable("buttonEntity", this.buttonEntity as Serializable)
    } else {
      throw UnsupportedOperationException(ButtonEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable entities have no failing branch: if their type is neither, the key is left out.
    // A null value is stored as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(TemplateEntity::class.java)) {
      result.putParcelable("templateEntity", this.templateEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TemplateEntity::class.java)) {
      result.putSerializable("templateEntity", this.templateEntity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AppliedEntity::class.java)) {
      result.putParcelable("appliedEntity", this.appliedEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppliedEntity::class.java)) {
      result.putSerializable("appliedEntity", this.appliedEntity as Serializable?)
    }
    return result
  }

  public override val actionId: Int get() = R.id.custom_show_preview

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Classes must match exactly, so a subclass instance never equals a base instance, even with
    // equal fields.
    if (other == null || this::class != other::class) return false
    other as CustomShowPreviewArgs

    if (wallpaperEntity != other.wallpaperEntity) return false
    if (buttonEntity != other.buttonEntity) return false
    if (templateEntity != other.templateEntity) return false
    if (appliedEntity != other.appliedEntity) return false

    return true
  }

  public override fun hashCode(): Int {
    // Uses the same four fields as equals, combined with multiplier 31, and a null entity adds 0.
    // For example, with both nullable entities null the result is 961 * (31 * w + b), wrapping on
    // Int overflow.
    var result = wallpaperEntity.hashCode()
    result = 31 * result + buttonEntity.hashCode()
    result = 31 * result + (templateEntity?.hashCode() ?: 0)
    result = 31 * result + (appliedEntity?.hashCode() ?: 0)
    return result
  }

  /**
   * The label leaves out the Args suffix of the class name.
   */
  public override fun toString(): String = "CustomShowPreview(" +
      "wallpaperEntity=${wallpaperEntity}, " +
      "buttonEntity=${buttonEntity}, " +
      "templateEntity=${templateEntity}, " +
      "appliedEntity=${appliedEntity}" +
      ")"
}
