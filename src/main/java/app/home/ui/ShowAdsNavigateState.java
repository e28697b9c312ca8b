/*
 * Value object with one flag, showed, compared by value. Its only constructor fixes showed at
 * false, so every instance equals every other instance.
 */
package app.home.ui;

public final class ShowAdsNavigateState {
    public final boolean showed;

    public ShowAdsNavigateState() {
        this.showed = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAdsNavigateState)) {
            return false;
        }
        ShowAdsNavigateState showAdsNavigateState = (ShowAdsNavigateState) obj;
        return this.showed == showAdsNavigateState.showed;
    }

    @Override
    public final int hashCode() {
        return this.showed ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints as ShowAdsNavigate(showed=...), without the class's full name.
        return "ShowAdsNavigate(showed=" + this.showed + ")";
    }
}
