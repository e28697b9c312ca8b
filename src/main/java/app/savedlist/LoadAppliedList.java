/*
 * Event value sent to the saved list view model to request the applied list for one save type.
 * Equality, hash and string form depend only on that save type, so two requests for the same type
 * compare equal.
 */
package app.savedlist;

public final class LoadAppliedList {
    public final int saveType;

    public LoadAppliedList(int savedType) {
        this.saveType = savedType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadAppliedList)) return false;
        LoadAppliedList loadAppliedList = (LoadAppliedList) other;
        return saveType == loadAppliedList.saveType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(saveType);
    }

    @Override
    public String toString() {
        return "LoadAppliedList(saveType=" + saveType + ")";
    }
}
