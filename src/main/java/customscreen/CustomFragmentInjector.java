/*
 * Hilt's generated fragment component is cast to this interface in ViewBindingFragment.onAttach,
 * so CustomFragment gets its fields injected once.
 */
package customscreen;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

/**
 * Member-injection entry point that fills the custom screen's injected fields.
 */
public interface CustomFragmentInjector {
    void inject(CustomFragment fragment);
}
