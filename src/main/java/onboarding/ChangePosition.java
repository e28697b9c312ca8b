/*
 * Immutable event that carries the newly selected page index, with value equality so equal indexes
 * compare and hash the same.
 */
package onboarding;

public final class ChangePosition {

    /**
     * Page index as reported by the pager's selection callback.
     */
    public final int position;

    public ChangePosition(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof onboarding.ChangePosition)) return false;
        onboarding.ChangePosition that = (onboarding.ChangePosition) o;
        return position == that.position;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public String toString() {
        return "ChangePosition(position=" + position + ")";
    }
}
