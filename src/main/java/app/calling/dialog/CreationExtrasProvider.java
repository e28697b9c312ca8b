package app.calling.dialog;

import androidx.fragment.app.Fragment;

import el.a_2;

import fl.k_2;

/**
 * This supplies default creation extras for the lazy view model. They are read when invoked, not
 * at construction.
 */
public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final Fragment $fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        d1.a_2 creationExtras = this.$fragment.U().getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
