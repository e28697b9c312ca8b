/*
 * Immutable UI state for the templates screen, holding a loading flag and an empty flag. Equality,
 * hashing and the text form all use exactly these two fields.
 */
package templates;

public final class TemplatesUiState {
    public final boolean isLoading;
    public final boolean isEmpty;

    public TemplatesUiState() {
        // The default state is neither loading nor empty.
        this(false, false);
    }

    public TemplatesUiState(boolean isLoading, boolean isEmpty) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplatesUiState)) {
            return false;
        }
        TemplatesUiState templatesUiState = (TemplatesUiState) obj;

        if (isLoading != templatesUiState.isLoading) {
            return false;
        }
        if (isEmpty != templatesUiState.isEmpty) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives distinct hashes for the four states: (false,false) → 0, (false,true) → 1,
        // (true,false) → 31, (true,true) → 32.
        return ((isLoading ? 1 : 0) * 31) + (isEmpty ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TemplatesUiState(isLoading=" + isLoading + ", isEmpty=" + isEmpty + ")";
    }
}
