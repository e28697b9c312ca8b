/*
 * Supplies the factory for CallingDialogFragment's lazy view model, taken from the host activity
 * rather than from the fragment.
 */
package app.calling.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment host;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        // Must run while the fragment is attached, because requireActivity throws otherwise.
        ViewModelProvider.Factory factory = this.host.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
