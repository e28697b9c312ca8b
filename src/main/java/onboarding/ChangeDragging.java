/*
 * Immutable event that carries whether the pager is being dragged, with value equality.
 */
package onboarding;

public final class ChangeDragging {

    public final boolean dragging;

    public ChangeDragging(boolean dragging) {
        this.dragging = dragging;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof onboarding.ChangeDragging)) return false;
        onboarding.ChangeDragging that = (onboarding.ChangeDragging) o;
        return dragging == that.dragging;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal flags give equal hashes, with true hashing to 1 and false
        // to 0.
        return dragging ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ChangeDragging(dragging=" + dragging + ")";
    }
}
