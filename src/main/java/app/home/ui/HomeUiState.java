/*
 * Immutable home screen state with one flag, showedAdsNavigate, compared by value. The no-argument
 * constructor starts the flag at false.
 */
package app.home.ui;

public final class HomeUiState {

    public final boolean showedAdsNavigate;

	public HomeUiState() {
        this(false);
    }

    public HomeUiState(boolean showedAdsNavigate) {
        this.showedAdsNavigate = showedAdsNavigate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) obj;
        return this.showedAdsNavigate == other.showedAdsNavigate;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, consistent with equals comparing only the flag.
        return this.showedAdsNavigate ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "HomeUIState(showedAdsNavigate=" + this.showedAdsNavigate + ")";
    }
}
