/*
 * Immutable pair of an id, which is null-checked, and a label, which is not checked.
 */
package app.labels;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedLabel {
    public final String id;
    public final String label;

    public IdentifiedLabel(String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
    }
}
