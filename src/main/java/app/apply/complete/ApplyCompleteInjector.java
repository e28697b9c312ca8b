/*
 * Injection entry point that BaseInjectedFragment calls once per fragment instance.
 */
package app.apply.complete;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete.ApplyCompleteFragment;

public interface ApplyCompleteInjector {
    void injectFragment(ApplyCompleteFragment fragment);
}
