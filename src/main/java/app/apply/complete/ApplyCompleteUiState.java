/*
 * Immutable UI state for the apply-complete screen that wraps one AppliedEntity, which may be
 * null. Two states are equal when their entities are equal by equals.
 */
package app.apply.complete;

import com.welnotix.data.model.entity.apply.AppliedEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyCompleteUiState {

    public ApplyCompleteUiState() {
        // The no-argument form starts with no applied entity.
        this((AppliedEntity) null);
    }

    public ApplyCompleteUiState(AppliedEntity appliedEntity) {
        this.appliedEntity = appliedEntity;
    }

    public final AppliedEntity appliedEntity;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplyCompleteUiState)) return false;
        ApplyCompleteUiState state = (ApplyCompleteUiState) other;
        if (!Intrinsics.areEqual(appliedEntity, state.appliedEntity)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        AppliedEntity entity = appliedEntity;
        // A null entity hashes to 0, matching equals, where two null entities are equal.
        return entity == null ? 0 : entity.hashCode();
    }

    @Override
    public String toString() {
        return "ApplyCompleteUIState(appliedEntity=" + appliedEntity + ')';
    }
}
