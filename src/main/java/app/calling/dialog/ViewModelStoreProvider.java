/*
 * Supplies the activity's view model store, so CallingDialogFragment's view model is kept in the
 * activity's store.
 */
package app.calling.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment host;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        // Read when the lazy view model is first accessed; requireActivity throws if the fragment
        // is detached.
        ViewModelStore viewModelStore = this.host.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
