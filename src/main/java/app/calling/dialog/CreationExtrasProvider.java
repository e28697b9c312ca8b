/*
 * Supplies the creation extras for CallingDialogFragment's lazy view model, taken from the host's
 * activity, not from the fragment.
 */
package app.calling.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment host;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // lazy value is first read.
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = this.host.requireActivity().getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
