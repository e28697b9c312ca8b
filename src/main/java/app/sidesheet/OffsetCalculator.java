/*
 * Abstract hook with one method; each subclass decides how the int offset is computed.
 */
package app.sidesheet;

/** The side sheet's edge logic (Material's SheetDelegate, not public): where the expanded sheet sits. */
public abstract class OffsetCalculator {
  public abstract int computeOffset();
}
