/*
 * Immutable snapshot of the onboarding pager's display state, rebuilt through copy by each event
 * handler and compared by value.
 */
package onboarding;

public final class OnBroadUIState {

    /**
     * Settled page index, which decides which buttons are shown.
     */
    public final int position;
    /**
     * Page a scroll is heading toward; it picks the texts while scale is below 1.
     */
    public final int toPosition;
    /**
     * Alpha for the title and description, which is 1 when the pager rests on a page.
     */
    public final float scale;
    public final boolean isDragging;

    public OnBroadUIState() {
        this(0);
    }

    /**
     * Yields position 0, toPosition 0, scale 1.0f and not dragging.
     */
    public OnBroadUIState(int flags) {
        this(0, 0, 1.0f, false);
    }

    public OnBroadUIState(int position, int toPosition, float scale, boolean isDragging) {
        this.position = position;
        this.toPosition = toPosition;
        this.scale = scale;
        this.isDragging = isDragging;
    }

    // Each set bit of mask keeps the matching value of the given state instead of the argument
    public static OnBroadUIState copy(OnBroadUIState onBroadUIState, int position, int toPosition, float scale, boolean isDragging, int mask) {
        // Bit 1 maps to position, 2 to toPosition, 4 to scale and 8 to isDragging. With mask 0
        // every argument is used, and with mask 15 the result equals the source state.
        if ((mask & 1) != 0) {
            position = onBroadUIState.position;
        }
        if ((mask & 2) != 0) {
            toPosition = onBroadUIState.toPosition;
        }
        if ((mask & 4) != 0) {
            scale = onBroadUIState.scale;
        }
        if ((mask & 8) != 0) {
            isDragging = onBroadUIState.isDragging;
        }
        return new OnBroadUIState(position, toPosition, scale, isDragging);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof onboarding.OnBroadUIState)) return false;
        onboarding.OnBroadUIState that = (onboarding.OnBroadUIState) o;
        if (position != that.position) return false;
        if (toPosition != that.toPosition) return false;
        // Float.compare keeps equality consistent with Float.hashCode, including for NaN and
        // -0.0f.
        if (Float.compare(scale, that.scale) != 0) return false;
        return isDragging == that.isDragging;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(position);
        result = 31 * result + Integer.hashCode(toPosition);
        result = 31 * result + Float.hashCode(scale);
        return 31 * result + (isDragging ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OnBroadUIState(position=" + position + ", toPosition=" + toPosition + ", scale=" + scale + ", isDragging=" + isDragging + ")";
    }
}
