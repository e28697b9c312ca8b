package app.calling.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import el.a_2;

import fl.k_2;

/**
 * This supplies the factory used to create the view model. It is looked up only when the lazy
 * lookup first runs.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment $fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$fragment.U().getDefaultViewModelProviderFactory();
        return factory;
    }
}
