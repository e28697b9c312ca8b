package applyui;

/**
 * State of an apply: whether it is running and its progress from 0 to 1.
 */
public final class ApplyUiState {
    public final boolean isLoading;
    public final float progress;

    public ApplyUiState(boolean isLoading, float progress) {
        this.isLoading = isLoading;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ApplyUiState)) {
            return false;
        }
        ApplyUiState other = (ApplyUiState) obj;
        return isLoading == other.isLoading && Float.compare(progress, other.progress) == 0;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading) * 31 + Float.hashCode(progress);
    }

    @Override
    public String toString() {
        return "ApplyUiState(isLoading=" + isLoading + ", progress=" + progress + ")";
    }
}
