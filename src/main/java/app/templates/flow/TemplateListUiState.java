/*
 * Immutable snapshot of the template screen: the category shown, whether a load is running, and
 * its templates. The defaults are "", an empty list and false, and equality compares all three
 * fields.
 */
package app.templates.flow;

import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateListUiState {
    public final String cateId;
    public final boolean isLoading;
    public final List<TemplateEntity> templates;

    public TemplateListUiState() {
        this(0);
    }

    /**
     * The int argument is not read.
     */
    public TemplateListUiState(int unused) {
        this("", EmptyList.INSTANCE, false);
    }

    public TemplateListUiState(String cateId, List templates, boolean isLoading) {
        // A null cateId or templates throws at construction.
        Intrinsics.checkNotNullParameter(cateId, "cateId");
        Intrinsics.checkNotNullParameter(templates, "templates");
        this.cateId = cateId;
        this.isLoading = isLoading;
        this.templates = templates;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof TemplateListUiState)) return false;
        TemplateListUiState state = (TemplateListUiState) other;
        if (!Intrinsics.areEqual(cateId, state.cateId)) return false;
        if (isLoading != state.isLoading) return false;
        if (!Intrinsics.areEqual(templates, state.templates)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31; the default state hashes to 31*(31*0+0)+1 =
        // 1, since "" hashes to 0 and an empty list to 1.
        int result = cateId.hashCode();
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + templates.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TemplateListUiState(cateId=" + cateId + ", isLoading=" + isLoading + ", templates=" + templates + ")";
    }
}
