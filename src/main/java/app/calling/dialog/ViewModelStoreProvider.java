package app.calling.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import el.a_2;

import fl.k_2;

/**
 * This is a zero-argument supplier for the lazy view model lookup. It reads the store only when
 * invoked.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final Fragment $fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$fragment.U().getViewModelStore();
        return viewModelStore;
    }
}
