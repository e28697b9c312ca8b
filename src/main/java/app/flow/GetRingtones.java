/*
 * Request message carrying the ringtone type codes to load; it compares by list contents, so two
 * requests with equal lists are equal.
 */
package app.flow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetRingtones {
    public final List<Integer> types;

    public GetRingtones(List<Integer> types) {
        this.types = types;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRingtones)) {
            return false;
        }
        return Intrinsics.areEqual(this.types, ((GetRingtones) obj).types);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, which is consistent with the content-based equals.
        return this.types.hashCode();
    }

    @Override
    public final String toString() {
        return "GetRingtones(types=" + this.types + ")";
    }
}
