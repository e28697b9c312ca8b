package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** A runnable that passes the target state to the side sheet for its view, if the view is still referenced. */
public final class SideSheetSettleTask implements Runnable {

  public final SideSheetBehavior sideSheet;
  public final int targetState;

  public SideSheetSettleTask(SideSheetBehavior sideSheet, int targetState) {
    this.sideSheet = sideSheet;
    this.targetState = targetState;
  }

  @Override
  public final void run() {
    // The view may be gone by the time this runs. Then the target state is only recorded.
    sideSheet.setState(targetState);
  }
}
