/*
 * Observer callback that receives a boolean emptiness flag from the fragment's state flow. It
 * shows the binding's empty view when the flag is true and hides it otherwise, and it requires the
 * fragment's binding to be non-null when invoked.
 */
package app.savedlist;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callscreen.binding.SavedListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewObserver extends Lambda implements Function1 {
    public final SavedListFragment fragment;

    public EmptyViewObserver(SavedListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isEmpty = ((Boolean) obj).booleanValue();
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View view = ((SavedListBinding) binding).emptyView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.emptyView");
        // GONE rather than INVISIBLE, so the hidden empty view takes no layout space.
        view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
