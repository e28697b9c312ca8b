/*
 * Snapshot of the saved list screen, holding the save type, the loading flag and the list of
 * applied entities. Value equality lets flows drop repeated states.
 */
package app.savedlist;

import com.welnotix.data.model.entity.apply.AppliedEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SavedListUiState {
    public final int saveType;
    public final boolean isLoading;
    public final List<AppliedEntity> appliedList;

    public SavedListUiState(int saveType, List appliedList, boolean isLoading) {
        // A null list is rejected, so callers pass an empty list instead, as the loading step
        // does.
        Intrinsics.checkNotNullParameter(appliedList, "appliedList");
        this.saveType = saveType;
        this.isLoading = isLoading;
        this.appliedList = appliedList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedListUiState)) return false;
        SavedListUiState savedListUiState = (SavedListUiState) other;
        if (saveType != savedListUiState.saveType) return false;
        if (isLoading != savedListUiState.isLoading) return false;
        // List equality compares contents, so two states with equal items are equal even when the
        // lists are different instances.
        return Intrinsics.areEqual(appliedList, savedListUiState.appliedList);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(saveType) * 31;
        int loading = isLoading ? 1 : 0;
        // loading != 0 ? 1 : loading yields 1 or 0. For example, saveType 2 with loading true
        // gives (2*31+1)*31 = 1953, plus the list hash.
        int combined = (result + (loading != 0 ? 1 : loading)) * 31;
        return appliedList.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "SavedListUiState(saveType=" + saveType + ", isLoading=" + isLoading + ", appliedList=" + appliedList + ")";
    }
}
