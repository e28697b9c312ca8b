/*
 * Immutable event that pairs a fade factor with the page index a scroll is nearest to, compared
 * field by field.
 */
package onboarding;

public final class ChangeScale {

    public final float scale;
    public final int toPosition;

    public ChangeScale(float scale, int toPosition) {
        this.scale = scale;
        this.toPosition = toPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof onboarding.ChangeScale)) return false;
        onboarding.ChangeScale that = (onboarding.ChangeScale) o;
        // Float.compare is used instead of == so NaN equals itself and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.scale, that.scale) != 0) return false;
        return toPosition == that.toPosition;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(scale);
        // Combines both fields with the usual 31 multiplier.
        result = 31 * result + Integer.hashCode(toPosition);
        return result;
    }

    @Override
    public String toString() {
        return "ChangeScale(scale=" + scale + ", toPosition=" + toPosition + ")";
    }
}
