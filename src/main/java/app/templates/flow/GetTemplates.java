/*
 * Immutable request naming a category whose templates should be loaded; two requests are equal
 * when their cateId strings are equal, and hashCode needs cateId to be non-null.
 */
package app.templates.flow;

import kotlin.jvm.internal.Intrinsics;

public final class GetTemplates {
    public final String cateId;

    public GetTemplates(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetTemplates)) return false;
        if (!Intrinsics.areEqual(cateId, ((GetTemplates) other).cateId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return cateId.hashCode();
    }

    @Override
    public String toString() {
        return "GetTemplates(cateId=" + cateId + ")";
    }
}
