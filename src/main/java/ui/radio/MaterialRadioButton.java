/*
 * Radio button that can tint its circle from the Material theme. The constructor wraps the context
 * in the theme overlay, applies an explicit button tint if the attributes carry one, and stores
 * the use-theme-colors flag. onAttachedToWindow turns theme colors on only when that flag is set
 * and no tint exists yet. setUseMaterialThemeColors applies or clears the tint, building the
 * ColorStateList from theme colors once and caching it in tintList.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * A subclass of {@link AppCompatRadioButton} that supports theming with the Material Design theme
 * as well as custom material button theming.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * ColorStateList picks the first row whose states all match, and each row pairs by index with
   * tintColors: enabled checked, enabled unchecked, disabled checked, disabled unchecked. A minus
   * sign means the state must be absent.
   */
  @NonNull
  public static final int[][] stateList =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Built on first use and kept, so theme changes made later are not picked up.
   */
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    // The overlay wrap happens before the superclass sees the context, so the view's context
    // carries the radio button theme overlay.
    super(
      MaterialThemeOverlay.wrap(
        context,
        attrs,
        R.attr.radioButtonStyle,
        R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
      attrs);
    // getContext() now returns the wrapped context, so the attributes and colors below resolve
    // against the overlay theme, not the raw argument.
    context = getContext();

    // ThemeEnforcement checks the theme before reading and can throw when the theme is not a
    // compatible Material or AppCompat theme.
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            attrs,
            com.google.android.material.R.styleable.MaterialRadioButton,
          R.attr.radioButtonStyle,
          R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

    // Index 0: button tint, index 1: use material theme colors.
    if (attributes.hasValue(0)) {
      CompoundButtonCompat.setButtonTintList(
          this, MaterialResources.getColorStateList(context, attributes, 0));
    }
    useMaterialThemeColors =
        attributes.getBoolean(1, false);

    // TypedArray objects are pooled; recycle returns this one to the pool, and it must not be read
    // afterwards.
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] tintColors = new int[stateList.length];
      // Colors resolve through this view's overlay-themed context. With alpha 1.0, the checked
      // entry below equals colorControlActivated exactly.
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

      // Selected state.
      tintColors[0] =
          MaterialColors.layer(
              colorSurface, colorControlActivated, 1.0f /* foregroundAlpha */);

      // Unselected state.
      tintColors[1] =
          MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);

      // Both disabled rows use on-surface at 38% over surface, whether checked or not. Example:
      // black over a white surface at 0.54 gives each channel 255 × 0.46 ≈ 117, while 0.38 gives
      // 255 × 0.62 ≈ 158, a lighter gray.
      tintColors[2] =
          MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

      tintColors[3] =
          MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      tintList = new ColorStateList(stateList, tintColors);
    }
    return tintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An explicit tint, from XML or set in code before attach, wins over the flag.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false sets the tint to null, which also removes any explicit tint set earlier.
    ColorStateList tintList = useMaterialThemeColors ? getMaterialThemeColorsTintList() : null;
    CompoundButtonCompat.setButtonTintList(this, tintList);
  }
}
