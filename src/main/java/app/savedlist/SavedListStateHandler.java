/*
 * Renders each SavedListUiState into the fragment's views. The spinner follows isLoading, and the
 * adapter receives the new list through a diff against its current items before its items field is
 * replaced.
 */
package app.savedlist;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.adapter.AppliedAdapter;
import app.adapter.AppliedDiff;
import app.callscreen.binding.SavedListBinding;
import app.ui.ListDiffKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedListStateHandler extends Lambda implements Function1 {
    public final SavedListFragment fragment;

    public SavedListStateHandler(SavedListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedListUiState savedListUiState = (SavedListUiState) obj;
        Intrinsics.checkNotNullParameter(savedListUiState, "state");
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View view = ((SavedListBinding) binding).loading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loading");
        // A hidden spinner takes no layout space.
        view.setVisibility(savedListUiState.isLoading ? View.VISIBLE : View.GONE);
        // Reading the lazy here builds the adapter if it does not exist yet.
        AppliedAdapter appliedAdapter = (AppliedAdapter) fragment.adapter.getValue();
        List list = savedListUiState.appliedList;
        // The diff is computed against the old items, so items are replaced only after dispatch.
        // Swapping them first would diff the new list against itself.
        ListDiffKt.diffAndDispatch(appliedAdapter, appliedAdapter.items, list, AppliedDiff.CALLBACK);
        appliedAdapter.items = list;
        return Unit.INSTANCE;
    }
}
