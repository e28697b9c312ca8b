/*
 * Forwards an item click from the applied-entity adapter to the fragment's injected preview
 * handler, as a preview-with-saved action that carries the clicked entity. If injection never set
 * the handler, it throws Kotlin's uninitialized-property exception rather than dereferencing null.
 */
package app.savedlist;

import com.welnotix.data.model.entity.apply.AppliedEntity;

import app.adapter.AppliedAdapter;
import app.navigation.PreviewHandler;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedEntityClickListener implements AppliedAdapter.Listener {
    public final SavedListFragment fragment;

    public AppliedEntityClickListener(SavedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AppliedEntity entity) {
        PreviewHandler handler = fragment.navigateAction;
        if (handler != null) {
            handler.handle(new PreviewHandler.PreviewAction.HomeShowPreviewWithSaved(entity), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
            throw null;
        }
    }
}
