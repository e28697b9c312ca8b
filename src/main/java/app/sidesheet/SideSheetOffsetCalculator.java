package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Computes the side sheet offset from the behavior's dimensions, never returning less than zero.
 */
public final class SideSheetOffsetCalculator extends OffsetCalculator {

  /**
   * The clamp keeps the offset at zero or above. For example, with 100, 30 and 80 the difference
   * is -10, so 0 is returned.
   */
  public final SideSheetBehavior<? extends View> sideSheet;

  public SideSheetOffsetCalculator(SideSheetBehavior<? extends View> sideSheet) {
    this.sideSheet = sideSheet;
  }

  @Override
  public final int computeOffset() {
    return Math.max(0, sideSheet.getExpandedOffset());
  }
}
