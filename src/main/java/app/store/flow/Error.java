/*
 * Immutable wrapper carrying a Resource.ErrorInfo as the payload of an error event, which
 * ErrorObserver reads to choose what to show.
 */
package app.store.flow;

import data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class Error {

    public final Resource.ErrorInfo error;

    public Error(Resource.ErrorInfo error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Error)) {
            return false;
        } else {
            Error other = (Error)object;
            // Intrinsics.areEqual treats two nulls as equal, so Error(null) equals Error(null).
            if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null maps to 0, which keeps hashCode consistent with equals for two null errors.
        return this.error == null ? 0 : this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
